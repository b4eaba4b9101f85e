/*
 * A frame layout that holds one image view, built in the constructor and kept in a public final
 * field so that code outside the view can set the picture.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

/** The reward picture of a zodiac task, shown as it is won. */
public class ConstellationsRewardTaskAnimationView extends FrameLayout {
    public static final int TYPE = 0;
    public final AppCompatImageView imageView;

    public ConstellationsRewardTaskAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.imageView = new AppCompatImageView(context);
        // The width matches the frame and the height wraps the picture, so the frame's height
        // follows the picture's.
        addView(this.imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
