package com.ixvonix.lib;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The event guide dialog's remote settings for this user (CheckInRewardInitializer kind 5): a new user (installed
 * less than a day ago) reads the new_user object, others old_user.
 */
public final class GuideDialogConfig {
    public final Lazy<Object> config = LazyKt.lazy(new CheckInRewardInitializer(this, 5));

    public boolean isNewUser() {
        return AppCompanion.hoursSinceInstall() < 24;
    }
}
