package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

/** A picture's preview read from its file. */
public class PreviewImageView extends FrameLayout {
    public static final int TYPE = 0;
    public final AppCompatImageView imageView;
    /** The kind of row the preview stands in; 7 and 8 are search results. */
    public int viewType;

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imageView = new AppCompatImageView(context);
        addView(this.imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
