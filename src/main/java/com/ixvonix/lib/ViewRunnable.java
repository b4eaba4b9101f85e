/*
 * Runs one of three view operations, chosen by type, each time onRun is called.
 */
package com.ixvonix.lib;

import android.view.View;

import io.bidmachine.rendering.utils.UiUtils;

public final class ViewRunnable implements io.bidmachine.rendering.internal.l {
    public final int type;
    public final View view;

    public ViewRunnable(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onRun() {
        int type = this.type;
        View view = this.view;
        // Any type other than 0 and 1 casts the view to f, which throws ClassCastException for any
        // other kind of view.
        switch (type) {
            case 0:
                UiUtils.e(view);
                break;
            case 1:
                UiUtils.c(view);
                break;
            default:
                io.bidmachine.rendering.internal.view.f.g((io.bidmachine.rendering.internal.view.f) view);
                break;
        }
    }
}
