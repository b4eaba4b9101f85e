package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A picture's mark in a list, such as the label of a finished picture. */
public class ProgressImageView extends AppCompatImageView {
    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
