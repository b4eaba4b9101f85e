// Stand-in: Google Mobile Ads SDK; hears an Ad Manager ad's app events.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
