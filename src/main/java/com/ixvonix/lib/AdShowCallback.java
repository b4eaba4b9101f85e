package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Runs when a gallery's interstitial closes (or could not show): the loading veil goes and the
 * task opens.
 */
public final class AdShowCallback implements Runnable {
    public final InterstitialAdSlot adSlot;
    public final FragmentActivity activity;
    public final HostFragment fragment;
    public final PaintingTaskPresenter presenter;
    public final PaintingTaskBrief task;
    public final int kind;

    public AdShowCallback(InterstitialAdSlot adSlot, FragmentActivity activity, HostFragment fragment,
            PaintingTaskPresenter presenter, PaintingTaskBrief task, int kind) {
        this.adSlot = adSlot;
        this.activity = activity;
        this.fragment = fragment;
        this.presenter = presenter;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.fragment.setLoading(false);
        PaintingTaskPresenter.openTask(this.presenter, this.task);
    }
}
