// Stand-in: Smaato SDK; the callbacks of a rewarded ad.
package com.smaato.sdk.rewarded;

public interface EventListener {
    void onAdFailedToLoad(RewardedRequestError error);
}
