// Stand-in for Google Play Billing: told whether a purchase was used up.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
