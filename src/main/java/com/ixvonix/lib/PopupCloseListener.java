package com.ixvonix.lib;

import android.view.View;

/**
 * Closes a popup of the task-finished screen: it slides back to offset, where it came in from,
 * fading out, and is then gone. Kind 0: target is the popup view; kind 2: target is a ValueHolder
 * holding it.
 */
public final class PopupCloseListener implements View.OnClickListener {
    public final Object target;
    public final float offset;
    public final int kind;

    public PopupCloseListener(Object target, float offset, int kind) {
        this.target = target;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        View popup;
        switch (this.kind) {
            case 0:
                popup = (View) this.target;
                break;
            default:
                popup = (View) ((ValueHolder) this.target).value;
                break;
        }
        popup.animate().translationX(this.offset).alpha(0f).withEndAction(() -> popup.setVisibility(View.GONE));
    }
}
