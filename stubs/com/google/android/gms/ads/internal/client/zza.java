// Stand-in: Google Mobile Ads SDK; the click callback of its ad listeners.
package com.google.android.gms.ads.internal.client;

public interface zza {
    void onAdClicked();
}
