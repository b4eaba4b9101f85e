package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tab's text: in the activated colour while its tab is selected, else in the normal colour.
 */
public class GradientTextView extends AppCompatTextView {
    private int normalTextColor = 0xFF7A6A8A;
    private int activatedTextColor = 0xFF2B1740;

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalTextColor(int color) {
        this.normalTextColor = color;
        if (!isActivated()) {
            setTextColor(color);
        }
    }

    public void applyActivatedStyle() {
        setActivated(true);
        setTextColor(this.activatedTextColor);
    }

    public void applyNormalStyle() {
        setActivated(false);
        setTextColor(this.normalTextColor);
    }
}
