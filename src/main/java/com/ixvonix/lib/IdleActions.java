package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the finished screen's pending download action becomes once there is nothing left to save:
 * each does nothing, and which one is there tells how the last download ended.
 */
public final class IdleActions {
    /** Before any download. */
    public static final Function0<Unit> initial = () -> Unit.INSTANCE;
    /** The image was saved with the download ad off. */
    public static final Function0<Unit> afterImageSaved = () -> Unit.INSTANCE;
    /** The animation was saved with the download ad off. */
    public static final Function0<Unit> afterAnimationSaved = () -> Unit.INSTANCE;
    /** Saved at once, as the download ad was on but not loaded. */
    public static final Function0<Unit> afterAdNotLoaded = () -> Unit.INSTANCE;
    /** Saved once the download ad closed. */
    public static final Function0<Unit> afterAdShown = () -> Unit.INSTANCE;
    /** Saved at once, as no download ad was to be shown. */
    public static final Function0<Unit> afterAdSkipped = () -> Unit.INSTANCE;

    private IdleActions() {
    }
}
