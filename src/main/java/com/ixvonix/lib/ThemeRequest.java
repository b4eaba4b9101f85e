package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A theme's list asked for by its id; the list comes from the one holder kept per theme (CheckInRewardInitializer
 * kind 6).
 */
public final class ThemeRequest {
    public final String themeId;
    public final Lazy<Object> liveData = LazyKt.lazy(new CheckInRewardInitializer(this, 6));

    public ThemeRequest(String themeId) {
        this.themeId = themeId;
    }
}
