/*
 * When RemoteConfig.eventsEnabled is set, construction posts a loading result to eventItems and
 * enqueues the event item request for the given type, handing the response to MultiModeCallback
 * with a MultiCallback; otherwise eventItems keeps no value.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventAllItemList;

public final class EventItemsLoader {
    public static final int STABLE = 0;
    public final MutableLiveData eventItems;

    public EventItemsLoader(int eventType) {
        new EventAllItemList();
        this.eventItems = new MutableLiveData<>();
        if (RemoteConfig.eventsEnabled) {
            MultiCallback multiCallback = new MultiCallback(this, 7);
            this.eventItems.postValue(AppHelper.createLoadingResult(null));
            ApiClientHolder.INSTANCE.getCommonApi().getEventAllItemList(eventType, DimensionUtils.getRequestParam()).enqueue(new MultiModeCallback(3, this, multiCallback));
        }
    }
}
