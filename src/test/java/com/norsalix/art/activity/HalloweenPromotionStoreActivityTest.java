/*
 * Drives HalloweenPromotionStoreActivity under Robolectric: its plan cards, the subscribe button,
 * the hint packs, the rewarded-ad pack, the header video, the legal links and its public helpers.
 * Each test builds a fresh activity through open(), which runs the whole start-up lifecycle. setUp
 * empties the static BillingClient.ownedPurchases list, and tests fill it to stand for products
 * the user owns before tapping a pack. Results that are posted to the paused main looper are
 * checked only after idle() moves its clock forward. Analytics are asserted through ShadowLog
 * entries under the FirebaseAnalytics tag.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.PaintingTaskAdapter;
import com.ixvonix.lib.SubscriptionPlan;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.o;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.R;
import com.norsalix.art.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HalloweenPromotionStoreActivityTest {
    private PaintingApplication app;

    @Before
    public void setUp() {
        app = (PaintingApplication) RuntimeEnvironment.getApplication();
        // ownedPurchases is static, so purchases added by one test would otherwise still count as
        // owned in the next.
        BillingClient.ownedPurchases.clear();
    }

    @After
    public void tearDown() {
        // The server and the base-URL property are process-wide, so both are reset for tests that
        // expect the default client.
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    /**
     * setup() takes the activity through create, start and resume. The controller is returned so a
     * caller can drive the later lifecycle steps, as the video test does.
     */
    private static ActivityController<HalloweenPromotionStoreActivity> open() {
        return Robolectric.buildActivity(HalloweenPromotionStoreActivity.class).setup();
    }

    private HalloweenPromotionStoreActivity openTestLayout() {
        // The remote setting is written with commit() before the activity is built, so its
        // creation already sees the test layout flag.
        app.getSharedPreferences("remote_settings", 0).edit().putBoolean("promotion_store_test_layout", true).commit();
        return open().get();
    }

    /**
     * Runs every main-looper task that falls due within the given span, for example the end of a
     * purchase flow.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean logged(String event, String part) {
        // The event name must be followed by a space, so "store_page_show" does not match a longer
        // event name; part is any substring of the message, such as "button=week".
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("logEvent " + event + " ") && log.msg.contains(part));
    }

    private static void tapAction(View pack) {
        pack.findViewById(R.id.tv_action).performClick();
    }

    @Test
    public void theStoreShowsItsPlansAndHintPacks() {
        HalloweenPromotionStoreActivity store = open().get();

        // By default the yearly discount card is the selected plan, with its old price struck
        // through and the yearly subscribe text.
        assertEquals(View.VISIBLE, store.layoutPlanWeek.getVisibility());
        assertEquals(View.INVISIBLE, store.layoutPlanYearHalloween.getVisibility());
        assertSame(SubscriptionPlan.YEARLY_DISCOUNT, store.currentPlan);
        assertEquals(View.VISIBLE, store.yearSelectedView.getVisibility());
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, store.yearOriginalPriceNormal.getPaint().getFlags());
        assertEquals("Subscribe for $59.99/year", store.subscribeDescription.getText().toString());
        assertEquals("$19.99", store.unlimitedOriginalPrice.getText().toString());
        assertEquals(View.VISIBLE, store.saleIcon.getVisibility());
        assertTrue(store.findViewById(R.id.hint_plan_ad).findViewById(R.id.tv_action).hasOnClickListeners());
        assertTrue(store.findViewById(R.id.hint_plan_remove_ad).findViewById(R.id.tv_action).hasOnClickListeners());
        assertEquals(View.GONE, store.loadingView.getVisibility());
        // A touch at (1,1) is consumed by the loading overlay even while it is gone.
        assertTrue(store.loadingView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        // Opening the store records that the promotion has been shown and logs store_page_show.
        assertTrue(AppHelper.getBooleanPrefWithContext(app, "prefHalloweenPromotionShownWhenLaunchApp", false));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("logEvent store_page_show ")));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, store.getRequestedOrientation());
    }

    @Test
    @Config(qualifiers = "large")
    public void aTabletKeepsEveryOrientation() {
        // With the "large" qualifier the store leaves the orientation unspecified, whereas the
        // phone test above expects portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, open().get().getRequestedOrientation());
    }

    @Test
    public void theTestLayoutLoadsTheGalleryFromTheServerInShuffledOrder() throws Exception {
        AppServer.start();
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        HalloweenPromotionStoreActivity store = openTestLayout();

        TextView description = store.findViewById(R.id.tv_unlock_and_unlimited_hints_description);
        assertEquals("Unlock all pictures and get unlimited hints", description.getText().toString());
        PaintingTaskAdapter adapter = (PaintingTaskAdapter) ((androidx.recyclerview.widget.RecyclerView) store.findViewById(R.id.rv_gallery)).getAdapter();
        // Sorting the adapter's indices and matching them to 0..11 proves that each of the 12
        // pictures appears once, whatever order the shuffle gave.
        await(() -> adapter.getItemCount() == 12);
        List<Integer> order = new ArrayList<>(adapter.indices);
        Collections.sort(order);
        for (int i = 0; i < 12; i++) {
            assertEquals(i, (int) order.get(i));
        }
    }

    @Test
    public void aFailedGalleryLoadLeavesItEmpty() throws Exception {
        // Points the client at an address where the request is expected to fail. The sleep gives
        // the background request time to end, and idle delivers its result.
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, "http://127.0.0.1:9/");
        HalloweenPromotionStoreActivity store = openTestLayout();
        Thread.sleep(500);
        idle(100);
        PaintingTaskAdapter adapter = (PaintingTaskAdapter) ((androidx.recyclerview.widget.RecyclerView) store.findViewById(R.id.rv_gallery)).getAdapter();
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void planCardsSelectTheirPlans() {
        HalloweenPromotionStoreActivity store = open().get();
        // Each card sets currentPlan, shows its own selection mark and logs a subscribe click.
        // Tapping the year card again restores YEARLY_DISCOUNT.
        store.layoutPlanWeek.performClick();
        assertSame(SubscriptionPlan.WEEKLY, store.currentPlan);
        assertEquals(View.VISIBLE, store.weekSelectedView.getVisibility());
        assertTrue(logged("store_subscribe_onClick", "button=week"));
        store.layoutPlanMonth.performClick();
        assertSame(SubscriptionPlan.MONTHLY_DISCOUNT, store.currentPlan);
        assertEquals(View.VISIBLE, store.monthlySelectedView.getVisibility());
        store.layoutPlanYear.performClick();
        assertSame(SubscriptionPlan.YEARLY_DISCOUNT, store.currentPlan);
    }

    @Test
    public void subscribingBuysThePlanOnceBehindTheLoadingOverlay() {
        HalloweenPromotionStoreActivity store = open().get();
        View subscribe = store.findViewById(R.id.cl_subscribe_button);
        // The second tap comes while isPurchasing is already set, so only one _onClick event is
        // logged and only one purchase is started.
        subscribe.performClick();
        subscribe.performClick();
        assertTrue(store.isPurchasing);
        assertEquals(View.VISIBLE, store.loadingView.getVisibility());
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(log -> log.msg.startsWith("logEvent _onClick ")).count());

        // Ten milliseconds are enough for the purchase flow to finish, which clears the flag and
        // hides the overlay.
        idle(10);
        assertFalse(store.isPurchasing);
        assertEquals(View.GONE, store.loadingView.getVisibility());
    }

    @Test
    public void hintPacksFollowThePurchaseRules() {
        HalloweenPromotionStoreActivity store = open().get();
        // With nothing owned, the 12-hint pack starts a purchase.
        tapAction(store.hintsPlan12);
        assertTrue(store.isPurchasing);
        idle(600);

        // Each later case reopens the store so it sees the new owned list. With unlimited hints
        // owned, the 50-hint pack is refused with a toast.
        BillingClient.ownedPurchases.add(new Purchase("9.99usd_unlimitedhints", BillingClient.ProductType.INAPP));
        store = open().get();
        idle(10);
        tapAction(store.hintsPlan50);
        assertFalse(store.isPurchasing);
        assertEquals(store.getString(R.string.toast_message_already_unlimited_hints), ShadowToast.getTextOfLatestToast());

        // With the weekly subscription owned, the remove-ads pack is refused as already purchased.
        BillingClient.ownedPurchases.add(new Purchase("4.99usd_week", BillingClient.ProductType.SUBS));
        store = open().get();
        idle(10);
        tapAction(store.hintsPlanRemoveAd);
        assertFalse(store.isPurchasing);
        assertEquals(store.getString(R.string.toast_message_already_purchase), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBoughtHintPackIsUsedUpForItsHintsAndDiamonds() {
        HalloweenPromotionStoreActivity store = open().get();
        tapAction(store.hintsPlan12);
        idle(600);
        // The first tap, with nothing owned, grants no hints.
        assertEquals(0, AppHelper.getPrefs().getInt("prefRewardHintCount", 0));

        BillingClient.ownedPurchases.add(new Purchase("2.99usd_600diamonds_20hints", BillingClient.ProductType.INAPP));
        BillingClient.ownedPurchases.add(new Purchase("1.99usd_12hints", BillingClient.ProductType.INAPP));
        tapAction(store.hintsPlan12);
        idle(10);
        // Both owned packs are counted and used up: 20 + 12 = 32 hints and 600 diamonds. The label
        // shows only the tapped pack's +12, and the owned list ends up empty.
        assertEquals(32, AppHelper.getPrefs().getInt("prefRewardHintCount", 0));
        assertEquals(600, AppHelper.getPrefs().getInt("prefDiamondCount", 0));
        assertEquals("+12 hints", store.hintCountText.getText().toString());
        assertTrue(BillingClient.ownedPurchases.isEmpty());
    }

    @Test
    public void aBoughtRemoveAdsPackTurnsAdsOff() {
        HalloweenPromotionStoreActivity store = open().get();
        tapAction(store.hintsPlanRemoveAd);
        idle(600);
        // Before the remove-ads product is owned this check is true. After the purchase it turns
        // false, and a third tap is refused with the already-purchased toast.
        assertTrue(o.g(store, true));

        BillingClient.ownedPurchases.add(new Purchase("6.99_remove_ads", BillingClient.ProductType.INAPP));
        tapAction(store.hintsPlanRemoveAd);
        idle(600);
        assertFalse(o.g(store, true));
        tapAction(store.hintsPlanRemoveAd);
        assertFalse(store.isPurchasing);
        assertEquals(store.getString(R.string.toast_message_already_purchase), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAdPackShowsARewardedAdAndTheHintsEarned() {
        HalloweenPromotionStoreActivity store = open().get();
        tapAction(store.hintsPlanAd);
        idle(10);
        // The ad pack grants one hint, shows "+1 hints" and plays the light animation. After
        // another second the hint animation layout is hidden.
        assertEquals(1, AppHelper.getPrefs().getInt("prefRewardHintCount", 0));
        assertEquals("+1 hints", store.hintCountText.getText().toString());
        assertTrue(store.lightImage.getDrawable() instanceof android.graphics.drawable.AnimationDrawable);
        idle(1000);
        assertEquals(View.GONE, store.hintAnimationLayout.getVisibility());
    }

    @Test
    public void theHeaderVideoPausesWithTheScreen() {
        ActivityController<HalloweenPromotionStoreActivity> controller = open();
        VideoView video = controller.get().promotionVideo;
        assertNotNull(video);
        assertEquals("vv_promotion_video", video.getTag());
        // The whole lifecycle runs through twice-paused to destroyed; afterwards the video's
        // foreground is null.
        controller.pause().resume().pause().stop().destroy();
        assertEquals(null, video.getForeground());
    }

    @Test
    public void closeBackAndTheLegalLinks() {
        HalloweenPromotionStoreActivity store = open().get();
        // Each legal link starts an activity whose data is its document's address. The close
        // button and a back press both finish the store.
        store.findViewById(R.id.tv_terms_of_service).performClick();
        assertEquals("https://doc.studio.example/coloring_kids_terms.html", shadowOf(app).getNextStartedActivity().getDataString());
        store.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals("https://doc.studio.example/coloring_kids_privacy.html", shadowOf(app).getNextStartedActivity().getDataString());
        store.closeButton.performClick();
        assertTrue(store.isFinishing());

        store = open().get();
        store.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(store.isFinishing());
    }

    @Test
    public void thePublicCallsAnswerAsTheirCallersExpect() {
        HalloweenPromotionStoreActivity store = open().get();
        // formatPrice joins the symbol and the amount with two decimals: "$" and 1.99f give
        // "$1.99".
        assertEquals("$1.99", HalloweenPromotionStoreActivity.formatPrice(store, "$", 1.99f));
        assertEquals(R.string.store_year_subscribe, store.getYearlyPriceResId());
        assertEquals("HintStore", store.getPageName());
        assertEquals(null, store.getSource());
        assertSame(store.eventListener, store.getEventListener());
        // A plan outside the default set, the Christmas monthly discount, still selects the
        // monthly card.
        store.updatePlanLayout(SubscriptionPlan.MONTHLY_XMAS_DISCOUNT);
        assertEquals(View.VISIBLE, store.monthlySelectedView.getVisibility());
    }
}
