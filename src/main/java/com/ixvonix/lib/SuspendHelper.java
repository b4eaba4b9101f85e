package com.ixvonix.lib;

/** Hears what a full-screen ad on screen does: shown, impression, click, dismissal, a failed show. */
public abstract class SuspendHelper {
    public void onShown() {
    }

    public void onImpression() {
    }

    public void onClicked() {
    }

    public void onDismissed() {
    }

    public void onFailedToShow(String message) {
    }
}
