package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture with a round progress mark; the mark's square comes from CheckInRewardInitializer kind 3.
 */
public class ProgressImageView extends AppCompatImageView {
    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
