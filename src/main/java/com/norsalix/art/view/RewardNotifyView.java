package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A short notice of a reward the user earned, shown for two seconds.
 */
public class RewardNotifyView extends AppCompatTextView {
    private final Runnable hide = () -> setVisibility(View.GONE);

    public RewardNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(CharSequence text) {
        setText(text);
        setVisibility(View.VISIBLE);
        removeCallbacks(this.hide);
        postDelayed(this.hide, 2000L);
    }
}
