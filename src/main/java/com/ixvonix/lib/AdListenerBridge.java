/*
 * Relays banner ad callbacks from the Google Mobile Ads AdListener and AppEventListener interfaces
 * to a MediationBannerListener, always passing the adapter as the source. Each override makes
 * exactly one call on listener and keeps no state or checks of its own. The order and timing of
 * the calls therefore follow whatever the ad view dispatches.
 */
package com.ixvonix.lib;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public final class AdListenerBridge extends AdListener implements AppEventListener, zza
{
    public final AbstractAdViewAdapter adapter;
    public final MediationBannerListener listener;

    public AdListenerBridge(AbstractAdViewAdapter adapter, MediationBannerListener listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClicked()
    {
        listener.onAdClicked(adapter);
    }

    @Override
    public final void onAdClosed()
    {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError)
    {
        listener.onAdFailedToLoad(adapter, adError);
    }

    @Override
    public final void onAdLoaded()
    {
        listener.onAdLoaded(adapter);
    }

    @Override
    public final void onAdOpened()
    {
        listener.onAdOpened(adapter);
    }

    /**
     * The app event name and info go to listener.zzb unchanged, together with the adapter.
     */
    @Override
    public final void onAppEvent(String name, String info)
    {
        listener.zzb(adapter, name, info);
    }
}
