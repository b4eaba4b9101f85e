package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a rewarded ad on a screen needs: the activity and lifecycle owner, the ad space and its
 * backup, the view, its index, and the listener and callback.
 */
public final class RewardedAdHelper {
    public final AppCompatActivity activity;
    public final LifecycleOwner owner;
    public final AdSpace rewardedAdSpace;
    public final AdSpace backupAdSpace;
    public final View view;
    public final int index;
    public final AdListener listener;
    public final AdCallback callback;

    public RewardedAdHelper(AppCompatActivity activity, LifecycleOwner owner, AdSpace rewardedAdSpace, AdSpace backupAdSpace, View view,
            int index, AdListener listener, AdCallback callback) {
        this.activity = activity;
        this.owner = owner;
        this.rewardedAdSpace = rewardedAdSpace;
        this.backupAdSpace = backupAdSpace;
        this.view = view;
        this.index = index;
        this.listener = listener;
        this.callback = callback;
    }
}
