package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swallows the touches on an overlay, so nothing under it takes them.
 */
public final class TouchInterceptor implements View.OnTouchListener {
    public final int kind;

    public TouchInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
