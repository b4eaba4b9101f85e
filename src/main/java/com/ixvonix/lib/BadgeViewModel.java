package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * A badge page's tasks, redrawn when one of them has changed.
 */
public class BadgeViewModel extends ViewModel {
    public final MutableLiveData<ResourceState<?>> liveData = new MutableLiveData<>();

    public void refresh(boolean force) {
        ResourceState.republish(this.liveData, force);
    }
}
