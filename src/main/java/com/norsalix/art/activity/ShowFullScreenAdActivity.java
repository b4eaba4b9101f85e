/*
 * Shows a full-screen interstitial that was loaded beforehand and held in AdLogTags, then moves
 * on. It moves on when the ad is hidden, when the ad fails to display, or at once when no ad is
 * ready. Unless key_end_and_finish is true, moving on opens the task list with this screen's
 * extras. In every case this screen then finishes.
 */
package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ixvonix.lib.AdLogTags;
import com.ixvonix.lib.BaseActivity;

/**
 * Shows the launch's full-screen ad, then goes on to the task list with the extras it was given;
 * with key_end_and_finish it only closes.
 */
public class ShowFullScreenAdActivity extends BaseActivity implements MaxAdListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MaxInterstitialAd ad = AdLogTags.fullScreenAd;
        if (ad != null && ad.isReady()) {
            // The listener is set before showing, so the hide and display-failure events reach
            // this screen.
            ad.setListener(this);
            ad.showAd();
        } else {
            goOn();
        }
    }

    private void goOn() {
        if (!getIntent().getBooleanExtra("key_end_and_finish", false)) {
            Intent intent = new Intent(this, PaintingTaskListActivity.class);
            if (getIntent().getExtras() != null) {
                // All extras are copied as they are, including key_end_and_finish, which is false
                // or absent on this path.
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
        }
        // Finishing runs on both branches, so this screen never stays on the back stack under the
        // task list.
        finish();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        goOn();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        goOn();
    }

    /**
     * Loading, display, click and load-failure events need no step here; only hiding or a failed
     * display moves on.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }
}
