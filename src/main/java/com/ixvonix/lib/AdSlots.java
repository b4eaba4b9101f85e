/*
 * Holds one InterstitialAdSlot per placement, each built lazily by Kotlin's lazy, which by default
 * builds the value once even when several threads ask at the same time. Four slots are exposed as
 * public Lazy fields, and callers call getValue() on them. The exit, result and reward slots are
 * private and reached through accessor methods. Every slot pairs an ad unit id with a placement
 * name and an AdType.
 */
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The full-screen ad slots of the task-finished screen, one per placement, each made on first use:
 * interstitials, and the rewarded ad.
 */
public final class AdSlots {
    /**
     * The first getValue() builds the slot; every later call returns that same instance.
     */
    public static final Lazy<InterstitialAdSlot> continueSlot = LazyKt.lazy(() -> new InterstitialAdSlot("YOUR_CONTINUE_AD_UNIT_ID", "continue", AdType.AD_TYPE_ADMOB_INS_AD));
    public static final Lazy<InterstitialAdSlot> downloadSlot = LazyKt.lazy(() -> new InterstitialAdSlot("YOUR_DOWNLOAD_AD_UNIT_ID", "download", AdType.AD_TYPE_ADMOB_INS_AD));
    public static final Lazy<InterstitialAdSlot> shareSlot = LazyKt.lazy(() -> new InterstitialAdSlot("YOUR_SHARE_AD_UNIT_ID", "share", AdType.AD_TYPE_ADMOB_INS_AD));
    public static final Lazy<InterstitialAdSlot> finishSlot = LazyKt.lazy(() -> new InterstitialAdSlot("YOUR_FINISH_AD_UNIT_ID", "finish", AdType.AD_TYPE_ADMOB_INS_AD));
    private static final Lazy<InterstitialAdSlot> exit = LazyKt.lazy(() -> new InterstitialAdSlot("YOUR_EXIT_AD_UNIT_ID", "exit", AdType.AD_TYPE_ADMOB_INS_AD));
    private static final Lazy<InterstitialAdSlot> result = LazyKt.lazy(() -> new InterstitialAdSlot("YOUR_RESULT_AD_UNIT_ID", "result", AdType.AD_TYPE_ADMOB_INS_AD));
    /**
     * Reward uses the same slot class as the interstitials; only its AdType,
     * AD_TYPE_ADMOB_REWARD_AD, sets it apart.
     */
    private static final Lazy<InterstitialAdSlot> reward = LazyKt.lazy(() -> new InterstitialAdSlot("YOUR_REWARD_AD_UNIT_ID", "reward", AdType.AD_TYPE_ADMOB_REWARD_AD));

    private AdSlots() {
    }

    /**
     * Calling this builds the exit slot on first use; a slot that is never asked for is never
     * built.
     */
    public static InterstitialAdSlot exitSlot() {
        return exit.getValue();
    }

    public static InterstitialAdSlot resultSlot() {
        return result.getValue();
    }

    public static InterstitialAdSlot rewardSlot() {
        return reward.getValue();
    }
}
