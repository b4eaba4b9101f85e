package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * The user's achievements. A sync can replace them underneath the app: reload then posts to
 * reloads, and whoever shows achievements observes it and reads them again.
 */
public final class AchievementRepository {
    public final MutableLiveData<Unit> reloads = new MutableLiveData<>();

    public void reload() {
        this.reloads.postValue(Unit.INSTANCE);
    }
}
