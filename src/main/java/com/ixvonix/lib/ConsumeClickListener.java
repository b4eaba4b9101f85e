package com.ixvonix.lib;

import android.view.View;

/**
 * Takes clicks and does nothing with them, so a mask over a screen keeps them from the views
 * under it. kind says which screen's mask it is (2: the finished screen's).
 */
public final class ConsumeClickListener implements View.OnClickListener {
    public final int kind;

    public ConsumeClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
