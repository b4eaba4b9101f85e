/*
 * Loads one rewarded ad for a MAX ad unit and reports how the load ended to an AdLoadListener.
 * Only the two load callbacks pass anything on; the display, reward and click callbacks do nothing
 * here, so showing the ad and granting the reward are left to whoever receives it.
 */
package com.ixvonix.lib;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

/** The application's rewarded ads (MAX): loads one for a unit and tells the listener. */
public final class AdRewardListener {
    public void load(AdLoadListener listener, String adId) {
        MaxRewardedAd ad = new MaxRewardedAd(adId, null);
        ad.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // Hands over the MaxRewardedAd object, not the MaxAd in the callback, so the
                // receiver gets the object that can be shown.
                listener.onAdLoaded(ad);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                // Only the error's message goes to the listener; the ad unit id and error code are
                // dropped.
                listener.onLoadFailed(error.getMessage());
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
            }
        });
        // The listener is set before loadAd, so the load's first callback already has somewhere to
        // go.
        ad.loadAd();
    }
}
