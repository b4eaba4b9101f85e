/*
 * Starts one network load at construction and publishes its progress through liveData. The
 * no-argument form posts false when search is off and otherwise enqueues supportSearch. The
 * eventId form posts a loading result and enqueues getRecommendEvent, unless events are
 * force-hidden or disabled.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemKt;

import retrofit2.Callback;

public final class EventViewModel {
    public static final int STATE_A = 0;
    public static final int STATE_B = 0;
    /**
     * Holds a Boolean or a ResourceState, depending on which constructor ran.
     */
    public final MutableLiveData<Object> liveData = new MutableLiveData<>();

    public EventViewModel() {
        com.moloco.sdk.internal.publisher.i0.o("ds3", "refreshSupportSearch");
        if (!RemoteConfig.searchEnabled) {
            this.liveData.postValue(Boolean.FALSE);
            return;
        }
        try {
            ApiClientHolder.INSTANCE.getCommonApi().supportSearch().enqueue((Callback) new MultiCallback(this, 5));
        } catch (Throwable th) {
            // A failure while building or enqueuing the call is reported, and liveData is left
            // unset.
            CrashReporter.report(th);
        }
    }

    public EventViewModel(String eventId) {
        if (!EventItemKt.getForceHideEvent() && RemoteConfig.eventsEnabled) {
            ResourceState resourceState = (ResourceState) this.liveData.getValue();
            // Only loads when no event is held yet.
            if (((resourceState != null ? (EventItem) resourceState.data : null) == null)) {
                this.liveData.postValue(AppHelper.createLoadingResult(null));
                ApiClientHolder.INSTANCE.getCommonApi().getRecommendEvent(eventId).enqueue((Callback) new MultiCallback(this, 4));
            }
        }
    }
}
