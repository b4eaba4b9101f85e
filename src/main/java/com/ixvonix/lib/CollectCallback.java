/*
 * A lifecycle observer that tells the presenter to hide its overlay, passing null for the other
 * two arguments, when the owner it watches is destroyed.
 */
package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Watches a gallery's collect overlay: when it is gone, the card's highlight is undone.
 */
public final class CollectCallback implements DefaultLifecycleObserver {
    public final Fragment parentFragment;
    public final PaintingTaskPresenter presenter;
    public final HostFragment fragment;

    public CollectCallback(Fragment parentFragment, PaintingTaskPresenter presenter, HostFragment fragment) {
        this.parentFragment = parentFragment;
        this.presenter = presenter;
        this.fragment = fragment;
    }

    /**
     * Only onDestroy is overridden, so every other lifecycle event leaves the presenter as it is.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        this.presenter.setOverlayVisible(false, null, null);
    }
}
