// Stand-in: Google Mobile Ads SDK; hears an ad's revenue; the stand-in earns none.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
