package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Shown over a list item while its picture loads. */
public class ItemLoadingView extends View {
    public ItemLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
