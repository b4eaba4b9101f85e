package com.ixvonix.lib;

import android.view.View;

/**
 * A hint shown over a screen; closing hides it.
 */
public class HintDialog {
    public final View view;

    public HintDialog(View view) {
        this.view = view;
    }

    public void hide() {
        this.view.setVisibility(View.GONE);
    }
}
