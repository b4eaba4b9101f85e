/*
 * Tests HalloweenPromotionActivity, the subscription promotion screen, under Robolectric. It
 * covers which plan each highlighted SKU selects, and how the plan cards, subscribe button,
 * privacy dialog, close and back buttons and legal links behave. It also covers what opening the
 * screen stores and schedules. Each test builds a fresh activity with open(), from an intent made
 * by promotion() whose from extra is settings unless a test overwrites it. setUp clears
 * BillingClient.ownedPurchases and marks the privacy policy as agreed, so each screen starts
 * unsubscribed and without its consent dialog unless a test clears that flag again.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.SubscriptionPlan;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.R;
import com.norsalix.art.service.SavedGamesJobService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HalloweenPromotionActivityTest {
    private PaintingApplication app;

    @Before
    public void setUp() {
        app = (PaintingApplication) RuntimeEnvironment.getApplication();
        // ownedPurchases is a static list, so it is cleared before each test; otherwise a purchase
        // from one test would carry into the next.
        BillingClient.ownedPurchases.clear();
        agreePrivacyPolicy(true);
    }

    private void agreePrivacyPolicy(boolean agreed) {
        // Writes the consent flag the screen checks when it opens; false brings up the privacy
        // dialog.
        AppHelper.putBooleanPrefCompat(app, "prefPrivacyPolicyDialogAgreed", agreed);
    }

    private static ActivityController<HalloweenPromotionActivity> open(Intent intent) {
        // setup() takes the activity through create, start and resume, so everything the screen
        // does on opening has run when this returns.
        return Robolectric.buildActivity(HalloweenPromotionActivity.class, intent).setup();
    }

    private Intent promotion() {
        return new Intent(app, HalloweenPromotionActivity.class).putExtra("from", "settings");
    }

    private static void idle() {
        // Lets the main looper run 10 ms of posted work, such as the dialog dismissals and billing
        // answers the tests wait for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    private static boolean logged(String event, String... parts) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> {
            // The space after the event name stops a name from matching a longer one that starts
            // with it; every further part must also appear somewhere in the message.
            if (!log.msg.startsWith("logEvent " + event + " ")) {
                return false;
            }
            for (String part : parts) {
                if (!log.msg.contains(part)) {
                    return false;
                }
            }
            return true;
        });
    }

    private static boolean visible(HalloweenPromotionActivity activity, View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void theScreenShowsFourPlansWithTheYearlyPlanSelected() {
        HalloweenPromotionActivity activity = open(promotion()).get();

        assertNotNull(activity.ivCloseBtn.getDrawable());
        assertNotNull(activity.tvTopTitle.getTypeface());
        assertEquals(View.VISIBLE, activity.weeklyPlan.getVisibility());
        assertEquals(View.VISIBLE, activity.yearlyPlan.getVisibility());
        assertEquals(View.VISIBLE, activity.monthlyPlan.getVisibility());
        assertEquals(View.INVISIBLE, activity.yearlyPlanHalloween.getVisibility());
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, activity.tvYearlyPlanOriginalPriceNormal.getPaint().getFlags());
        // With no SKU highlighted, the yearly discount plan is chosen, its original price is
        // struck through and its first-year price appears in the button description.
        assertEquals("Only $59.99 for the first year", activity.tvSubscribeBtnDescription.getText().toString());
        assertSame(SubscriptionPlan.YEARLY_DISCOUNT, activity.selectedPlan);
        assertEquals(View.VISIBLE, activity.yearlyPlanSelected.getVisibility());
        assertEquals(View.INVISIBLE, activity.yearlyPlanNormal.getVisibility());
        assertEquals(View.VISIBLE, activity.planContentYear.getVisibility());
        assertEquals(activity.getString(R.string.christmas_promotion_store_btn_subscribe_year), activity.tvSubscribeBtnText.getText().toString());
        // The page logs its opening under ChristmasPage, together with the from extra.
        assertTrue(logged("ChristmasPage_onCreate", "from=settings"));
    }

    @Test
    public void theHighlightedSkuPicksThePlanShown() {
        // Each pair is a highlighted SKU and the plan it must select; an unknown SKU falls back to
        // YEARLY_DISCOUNT, the same plan chosen when no SKU is given.
        String[][] cases = {
                {"39.99usd_year", "YEARLY_DISCOUNT_3999"}, {"39.99usd_year_xmas", "YEARLY_XMAS_DISCOUNT_3999"},
                {"4.99usd_week", "WEEKLY"}, {"59.99usd_year_discount", "YEARLY_DISCOUNT"},
                {"5.99usd_month_discount", "MONTHLY_XMAS_DISCOUNT"}, {"9.99usd_month_discount", "MONTHLY_DISCOUNT"},
                {"9.99usd_year_discount", "YEARLY_XMAS_DISCOUNT"}, {"unknown", "YEARLY_DISCOUNT"}};
        for (String[] sku : cases) {
            HalloweenPromotionActivity activity = open(promotion().putExtra("highlight_sku", sku[0])).get();
            // The SKU is used as the assertion message, so a failure names its case.
            assertEquals(sku[0], SubscriptionPlan.valueOf(sku[1]), activity.selectedPlan);
        }
        // A highlighted weekly plan also shows its own selection and content, and hides the button
        // description.
        HalloweenPromotionActivity weekly = open(promotion().putExtra("highlight_sku", "4.99usd_week")).get();
        assertEquals(View.VISIBLE, weekly.weeklyPlanSelected.getVisibility());
        assertEquals(View.GONE, weekly.tvSubscribeBtnDescription.getVisibility());
        assertEquals(View.VISIBLE, weekly.planContentWeek.getVisibility());
    }

    @Test
    public void openingRecordsTheShowAndSyncsThePreferences() throws Exception {
        // Opening from first_open records the show time and sets the launch flag; the next test
        // shows that the default settings source leaves the flag unset.
        open(promotion().putExtra("from", "first_open"));
        assertTrue(AppHelper.getLongPref(app, "prefLastChristmasPromotionTimestamp") > 0);
        assertTrue(AppHelper.getBooleanPrefWithContext(app, "prefHalloweenPromotionShownWhenLaunchApp", false));
        // The system runs the sync job the screen scheduled, as the manifest lets it bind the service; with log-in
        // off, the sync ends at once.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(SavedGamesJobService.JOB_ID);
        // Reads back the job the screen scheduled under the service's JOB_ID; its id and extras
        // are then used to start the job by hand.
        ComponentName service = new ComponentName(app, SavedGamesJobService.class);
        assertEquals(service, job.getService());
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.getPackageManager().getServiceInfo(service, 0).permission);
        // Starts the job as the scheduler would, handing over the scheduled job's id and extras,
        // with the remaining arguments left empty.
        Robolectric.setupService(SavedGamesJobService.class).onStartJob(new JobParameters(null, "", job.getId(),
                job.getExtras(), null, null, 0, false, false, false, null, null, null));
        // The result arrives later, so the test waits for the sync's log line instead of checking
        // at once.
        UgcGalleryActivityTest.await(() -> ShadowLog.getLogsForTag("SavedGamesJob").stream()
                .anyMatch(log -> log.msg.equals("sync failed: Log in not enabled")));
    }

    @Test
    public void otherSourcesLeaveTheLaunchFlag() {
        open(promotion());
        assertFalse(AppHelper.getBooleanPrefWithContext(app, "prefHalloweenPromotionShownWhenLaunchApp", false));
    }

    @Test
    public void thePrivacyPolicyComesFirstUntilAccepted() {
        agreePrivacyPolicy(false);
        HalloweenPromotionActivity activity = open(promotion()).get();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy_policy_dialog");
        assertNotNull(dialog);
        assertFalse(dialog.isCancelable());
        // While consent is missing, the screen does not record its show time.
        assertEquals(0, AppHelper.getLongPref(app, "prefLastChristmasPromotionTimestamp"));

        // Agreeing stores the consent and keeps the screen open; disagreeing on a fresh screen
        // finishes it.
        dialog.getDialog().findViewById(R.id.btn_agree).performClick();
        idle();
        assertTrue(AppHelper.getBooleanPrefWithContext(app, "prefPrivacyPolicyDialogAgreed", false));
        assertFalse(activity.isFinishing());

        agreePrivacyPolicy(false);
        activity = open(promotion()).get();
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy_policy_dialog");
        dialog.getDialog().findViewById(R.id.btn_disagree).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPlanCardSelectsItsPlan() {
        HalloweenPromotionActivity activity = open(promotion()).get();
        // Each plan card selects its plan, swaps the selected and normal backgrounds and logs a
        // click whose btn_text names the period.
        activity.findViewById(R.id.layout_plan_week).performClick();
        assertSame(SubscriptionPlan.WEEKLY, activity.selectedPlan);
        assertEquals(View.VISIBLE, activity.weeklyPlanSelected.getVisibility());
        assertEquals(View.VISIBLE, activity.yearlyPlanNormal.getVisibility());
        assertEquals(activity.getString(R.string.promotion_store_subscribe_button_description_weekly), activity.tvSubscribeRenewalDescription.getText().toString());
        assertTrue(logged("ChristmasPage_onClick", "btn_text=week", "from=settings"));

        activity.findViewById(R.id.layout_plan_month).performClick();
        assertSame(SubscriptionPlan.MONTHLY_DISCOUNT, activity.selectedPlan);
        assertEquals(View.VISIBLE, activity.monthlyPlanSelected.getVisibility());
        assertEquals(View.VISIBLE, activity.planContentMonth.getVisibility());
        assertTrue(logged("ChristmasPage_onClick", "btn_text=month"));

        activity.findViewById(R.id.layout_plan_year).performClick();
        assertSame(SubscriptionPlan.YEARLY_DISCOUNT, activity.selectedPlan);
        assertTrue(logged("ChristmasPage_onClick", "btn_text=year"));
    }

    @Test
    public void subscribingBuysThePlanOnceAndTheStoreAnswersUnpaid() {
        HalloweenPromotionActivity activity = open(promotion().putExtra("highlight_sku", "4.99usd_week")).get();
        View subscribe = activity.findViewById(R.id.cl_subscribe_button);
        // The first click starts the purchase; the second comes while isPurchasing is still set
        // and is ignored, so only one sub_week click is logged.
        subscribe.performClick();
        assertTrue(activity.isPurchasing);
        subscribe.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(log -> log.msg.contains("btn_text=sub_week")).count());

        // Idling lets the billing answer arrive; it ends the purchase without the app counting as
        // subscribed.
        idle();
        assertFalse(activity.isPurchasing);
        assertFalse(BillingViewModel.isPurchased(app));
    }

    @Test
    public void closingOpensTheTaskListWhenAsked() {
        HalloweenPromotionActivity activity = open(promotion().putExtra("launch_task_list_activity", true)).get();
        // With launch_task_list_activity set, the close button finishes the screen, logs the close
        // event and opens the task list, passing on the from extra.
        activity.findViewById(R.id.iv_close_btn).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(logged("ChristmasPage_Close_onClick"));
        Intent list = shadowOf(app).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("settings", list.getStringExtra("from"));
    }

    @Test
    public void backIsIgnoredWhenDisabledAndOtherwiseClosesWithoutTheCloseEvent() {
        HalloweenPromotionActivity activity = open(promotion().putExtra("disable_back", true)).get();
        // With disable_back, back does nothing; without it, back finishes the screen but neither
        // opens the task list nor logs the close event.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity = open(promotion()).get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(logged("ChristmasPage_Close_onClick"));
    }

    @Test
    public void theLegalLinksOpenTheirPages() {
        HalloweenPromotionActivity activity = open(promotion()).get();
        activity.findViewById(R.id.tv_terms_of_service).performClick();
        // Each legal link opens its page by address.
        assertEquals("https://doc.publisher.example/coloring_kids_terms.html", shadowOf(app).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals("https://doc.publisher.example/coloring_kids_privacy.html", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void thePublicCallsAnswerAsTheirCallersExpect() {
        HalloweenPromotionActivity activity = open(promotion()).get();
        assertEquals("ChristmasPage", activity.getPageName());
        assertEquals("settings", activity.getFromSource());
        assertNotNull(activity.getLifecycleHelper());
        // A null intent is accepted without throwing and starts nothing, so the next started
        // activity is the settings screen.
        HalloweenPromotionActivity.safeStartActivity(activity, null);
        HalloweenPromotionActivity.safeStartActivity(activity, new Intent(activity, SettingsActivity.class));
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // selectPlan can also be called directly and sets selectedPlan.
        activity.selectPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
        assertSame(SubscriptionPlan.MONTHLY_DISCOUNT, activity.selectedPlan);
    }

    @Test
    public void theLaunchPromotionOpensFromTheTaskList() {
        // key_show_promotion on the task list opens this screen with from set to openscreen.
        Robolectric.buildActivity(PaintingTaskListActivity.class, new Intent().putExtra("key_show_promotion", true)).setup();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HalloweenPromotionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("openscreen", intent.getStringExtra("from"));
    }
}
