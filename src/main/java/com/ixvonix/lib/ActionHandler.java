package com.ixvonix.lib;

/** Told when a loaded ad is ready to be shown. */
public interface ActionHandler extends AdListener {
    void onAdReady();
}
