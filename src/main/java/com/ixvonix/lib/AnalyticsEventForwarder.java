/*
 * Forwards a measurement event to the filter's listener only when its name is in the filter's
 * eventNames set, packed in a Bundle under the key "events" and dispatched with code 2; other
 * events are dropped.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjf;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener
{
    public final EventFilter eventFilter;

    public AnalyticsEventForwarder(EventFilter eventFilter)
    {
        this.eventFilter = eventFilter;
    }

    @Override
    public final void onEvent(String arg0, String eventName, Bundle bundle, long timeMillis)
    {
        EventFilter filter = this.eventFilter;

        if (!filter.eventNames.contains(eventName))
        {
            return;
        }

        Bundle eventData = new Bundle();

        // zzjf.zza can give null, and in that case the raw event name is sent instead.
        String resolvedName = zzjf.zza(eventName);
        if (resolvedName == null)
        {
            resolvedName = eventName;
        }
        eventData.putString("events", resolvedName);

        filter.listener.dispatch(2, eventData);
    }
}
