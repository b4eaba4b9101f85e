package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer of the finished screen where a picture is collected; it holds nothing until one is,
 * and lets touches through to the screen.
 */
public class ItemClickCollectView extends FrameLayout {
    public ItemClickCollectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
