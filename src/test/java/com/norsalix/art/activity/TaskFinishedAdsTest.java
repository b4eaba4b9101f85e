/*
 * Robolectric tests for the ads on the task-finished screen with its recommendation list. For a
 * user with no subscription, the banner row in the list shows a banner and logs its first show
 * once, and the preloaded continue interstitial is used up when continue is pressed, which
 * finishes the screen. For a subscribed user, the banner is hidden and no continue ad loads. Each
 * test starts a local app server and points the API client at it through a system property, which
 * tearDown removes again.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static com.norsalix.art.activity.UgcGalleryActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.ad.PaintingTaskBannerAdView;
import com.norsalix.art.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TaskFinishedAdsTest {
    @Before
    public void setUp() throws Exception {
        // The owned purchases are static and outlive a test, so clearing them makes each test
        // start as a user with no subscription.
        BillingClient.ownedPurchases.clear();
        AppServer.start();
        // This is set after start() so that url() names the running server, and it is set before
        // any activity reads the base URL.
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
    }

    @After
    public void tearDown() {
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    /**
     * Depth-first search that returns the first view of the given type, checking the view itself
     * last. The loop condition stops descending as soon as the view itself matches, and it is
     * skipped for leaf views. It returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        for (int i = 0; !type.isInstance(view) && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? type.cast(view) : null;
    }

    /**
     * Opens the screen for task "1009" from the gallery, waits until the recommendation adapter
     * holds tasks, and scrolls the list so position 2 is laid out. It then advances the main
     * looper one second so that posted work for the bound rows runs before the asserts.
     */
    private static TaskFinishedWithRecommendListActivity open() throws InterruptedException {
        // Start-up shows recommendations, and the banner row below them, from the install's second day on.
        PaintingApplication.enableRecommendList = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskFinishedWithRecommendListActivity.class).putExtra("extra_id", "1009");
        TaskFinishedWithRecommendListActivity activity = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, intent.putExtra("from", "gallery")).setup().get();
        await(() -> !activity.getRecommendListAdapter().taskList.isEmpty());
        find(activity.getWindow().getDecorView(), RecyclerView.class).scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void theBannerRowShowsItsBannerAndContinueShowsThePreloadedAd() throws Exception {
        // Clearing the log first makes logged() count only this test's events, so the count of
        // exactly 1 is meaningful.
        ShadowLog.clear();
        TaskFinishedWithRecommendListActivity activity = open();
        assertTrue(find(activity.getWindow().getDecorView(), PaintingTaskBannerAdView.class).shownView != null);
        assertEquals(1, logged("TaskFinishedActivity_BannerFirstShow"));
        assertTrue(activity.getContinueAd().isLoaded());
        assertTrue(logged("InterContinue_Request") > 0);
        // Idling after the click runs the posted ad show, after which the ad is no longer loaded
        // and the activity is finishing.
        activity.onContinueClick(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.getContinueAd().isLoaded());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPaidUserLoadsNoAd() throws Exception {
        // Both the owned subscription and the subscribed pref are set before opening, so the
        // screen starts as paid.
        BillingClient.ownedPurchases.add(new Purchase("4.99usd_week", BillingClient.ProductType.SUBS));
        AppHelper.putBooleanPref("prefIsSubscribed", true);
        TaskFinishedWithRecommendListActivity activity = open();
        PaintingTaskBannerAdView banner = find(activity.getWindow().getDecorView(), PaintingTaskBannerAdView.class);
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(banner.shownView == null);
        assertFalse(activity.getContinueAd().isLoaded());
    }
}
