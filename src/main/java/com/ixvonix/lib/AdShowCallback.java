/*
 * One callback class that has two separate uses, chosen by the constructor. Built with an owner,
 * its full-screen content callbacks pass the ad's opening and closing on to owner.listener. Built
 * with the gallery's slot, activity, fragment, presenter and task, it is a Runnable whose run()
 * clears the fragment's loading state and then opens the task. Each use leaves the other use's
 * fields null, so only the methods of the chosen use may be called. kind is stored for every
 * instance, but no method here reads it.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * A full-screen ad's callback. Kind 17: a mediated rewarded ad on screen, told to the owner's
 * listener. The gallery's kinds run when its interstitial closes (or could not show): the loading
 * veil goes and the task opens.
 */
public final class AdShowCallback extends FullScreenContentCallback implements Runnable {
    public final ScarRewardedCallbacks owner;
    public final InterstitialAdSlot adSlot;
    public final FragmentActivity activity;
    public final HostFragment fragment;
    public final PaintingTaskPresenter presenter;
    public final PaintingTaskBrief task;
    public final int kind;

    /**
     * Rewarded use: adSlot, activity, fragment, presenter and task are all null, so run() would
     * throw NullPointerException on fragment.
     */
    public AdShowCallback(ScarRewardedCallbacks owner, int kind) {
        this(owner, null, null, null, null, null, kind);
    }

    /**
     * Gallery use: owner is null, so the content callbacks would throw NullPointerException; only
     * run() fits this instance.
     */
    public AdShowCallback(InterstitialAdSlot adSlot, FragmentActivity activity, HostFragment fragment,
            PaintingTaskPresenter presenter, PaintingTaskBrief task, int kind) {
        this(null, adSlot, activity, fragment, presenter, task, kind);
    }

    private AdShowCallback(ScarRewardedCallbacks owner, InterstitialAdSlot adSlot, FragmentActivity activity, HostFragment fragment,
            PaintingTaskPresenter presenter, PaintingTaskBrief task, int kind) {
        this.owner = owner;
        this.adSlot = adSlot;
        this.activity = activity;
        this.fragment = fragment;
        this.presenter = presenter;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The loading state is cleared first, so the fragment is no longer shown as loading when
        // the task opens.
        this.fragment.setLoading(false);
        PaintingTaskPresenter.openTask(this.presenter, this.task);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // owner.listener must be set by the time the ad shows; it is read on every callback, not
        // captured at construction.
        this.owner.listener.onAdOpened();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.listener.onAdClosed();
    }
}
