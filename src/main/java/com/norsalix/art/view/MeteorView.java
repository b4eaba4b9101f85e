package com.norsalix.art.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layer that meteors fly over: each a copy of meteorBitmap at meteorWidth by meteorHeight.
 */
public class MeteorView extends FrameLayout {
    public int meteorWidth;
    public int meteorHeight;
    public Bitmap meteorBitmap;

    public MeteorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
