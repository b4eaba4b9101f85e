/*
 * Drives the card event feature under Robolectric. The card event screen loads its tasks from the
 * local AppServer and opens an unlock dialog for each card. A listener swaps a task picture for
 * its card picture, a coroutine adds unlock coupons to CardPrefs, and the event store handles plan
 * choice, purchases and links. Analytics events are checked through Robolectric's log under the
 * FirebaseAnalytics tag, and await from UgcGalleryActivityTest waits for results that arrive
 * later.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.CardCouponUnlockCoroutine;
import com.ixvonix.lib.CardImageLoadListener;
import com.ixvonix.lib.CardPrefs;
import com.ixvonix.lib.CardTemplateType;
import com.ixvonix.lib.EventStorePurchaseCallback;
import com.ixvonix.lib.UnlockDialog;
import com.norsalix.art.server.AppServer;
import com.norsalix.art.view.CardEventTaskView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.EmptyCoroutineContext;

/** The card event screen, its unlock dialog and coupons, and the event store. */
@RunWith(RobolectricTestRunner.class)
public class CardEventActivityTest {
    @After
    public void tearDown() {
        // Only the first test sets the server and the base URL property; both are undone here so
        // no later test reaches a stopped server through a stale property.
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    private static boolean logged(String event, String value) {
        // True when any analytics log line contains both the event name and the value, in any
        // order and anywhere in the line.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains(event) && log.msg.contains(value));
    }

    // E1, E2: the event's tasks come from the server as cards; a card's dialog continues to the task or closes.
    @Test
    public void cardEventShowsItsTasksAndUnlocksOne() throws Exception {
        AppServer.start();
        // Points the app's API client at the local server before the activity is built.
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardEventActivity.class).putExtra("eventKey", "card_halloween");
        CardEventActivity activity = Robolectric.buildActivity(CardEventActivity.class, intent).setup().get();
        // Waits for the six cards the server returns for this event key.
        await(() -> activity.taskGrid.getChildCount() == 6);

        activity.taskGrid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UnlockDialog dialog = (UnlockDialog) activity.getSupportFragmentManager().findFragmentByTag("card_event_unlock");
        // Button 2 closes the dialog: the fragment is removed, nothing is started and the close
        // choice is logged.
        button(dialog, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("card_event_unlock"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(logged("CardEvent_UnlockDialog_show", "close"));

        activity.taskGrid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (UnlockDialog) activity.getSupportFragmentManager().findFragmentByTag("card_event_unlock");
        // Button 1 continues: for the second card it opens PaintingTaskActivity with the id
        // task02.
        button(dialog, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("task02", opened.getStringExtra("extra_id"));
        assertTrue(logged("CardEvent_UnlockDialog_show", "continue"));
    }

    private static Button button(UnlockDialog dialog, int index) {
        // Finds a dialog button by its position inside the LinearLayout that is the first child of
        // the content view, so reordering that layout breaks these tests.
        ViewGroup content = dialog.getDialog().findViewById(android.R.id.content);
        return (Button) ((LinearLayout) content.getChildAt(0)).getChildAt(index);
    }

    // E1: the task's own picture stays over the card until the card's picture is ready, also after a failure.
    @Test
    public void cardPictureHidesTheTaskPictureOnlyWhenReady() {
        CardEventTaskView view = new CardEventTaskView(RuntimeEnvironment.getApplication());
        CardImageLoadListener listener = new CardImageLoadListener(view, 0);
        // A failed load returns false and leaves the task picture visible; a ready card picture
        // also returns false but hides the task picture.
        assertFalse(listener.onLoadFailed(null, "url", null, true));
        assertEquals(View.VISIBLE, view.taskImage.getVisibility());
        assertFalse(listener.onResourceReady(null, "url", null, null, true));
        assertEquals(View.GONE, view.taskImage.getVisibility());
    }

    // E3: base x multiplier coupons are added to the stored count, from nothing too, and the given scope ends.
    @Test
    public void couponsAddUpAndTheScopeIsCancelled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        // runBlocking runs the coroutine to its end; 5 coupons times 3 gives 15 from an empty
        // store, where coupons() would read -1, and the scope passed in is cancelled afterwards.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CardCouponUnlockCoroutine(5, 3, scope));
        assertEquals(15, coupons(context));
        assertFalse(JobKt.isActive(scope.getCoroutineContext()));
        // With 2 already stored, the same 5 x 3 brings the count to 17.
        CardPrefs.write(context, CardTemplateType.CARD_TEMPLATE_EVENTS, "prefCardEventUnlockCoupon", 2);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CardCouponUnlockCoroutine(5, 3, CoroutineScopeKt.MainScope()));
        assertEquals(17, coupons(context));
    }

    private static int coupons(Context context) {
        // Reads the same file and key that CardPrefs.write uses for the events template, as the 2
        // + 15 = 17 check shows; -1 marks a missing value.
        return context.getSharedPreferences("card_card_template_events", 0).getInt("prefCardEventUnlockCoupon", -1);
    }

    // E4: the plans, the packs, the subscription and the pages of the event store.
    @Test
    public void eventStorePicksPlansAndBuysPacks() {
        EventStoreActivity store = Robolectric.buildActivity(EventStoreActivity.class).setup().get();
        // Toggling between the weekly and monthly plans leaves exactly one of them selected, the
        // last one clicked, and the monthly plan sets the subscription SKU.
        store.weeklyView.performClick();
        assertTrue(store.weeklyView.isSelected());
        store.monthlyView.performClick();
        store.weeklyView.performClick();
        store.monthlyView.performClick();
        assertTrue(store.monthlyView.isSelected() && !store.weeklyView.isSelected());
        assertEquals("9.99usd_month_discount", store.selectedSubscriptionSku);

        // An unlimited pack that is already purchased does not start a purchase when clicked.
        store.propsUnlimitedView.setPurchased(true);
        store.propsUnlimitedView.callOnClick();
        assertFalse(store.isPurchasing);
        // Clicking a pack sets isPurchasing until the store's answer, run by idling the main
        // looper, clears it again.
        store.props2000View.performClick();
        assertTrue(store.isPurchasing);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isPurchasing);
        ((LinearLayout) store.weeklyView.getParent()).getChildAt(9).performClick();
        // The row at index 9 of the store layout also starts a purchase.
        assertTrue(store.isPurchasing);

        // Together, the purchase callbacks with codes 5 and 7 add 5000 props to the stored count
        // and set the unlimited flag.
        new EventStorePurchaseCallback(store, 5).run();
        new EventStorePurchaseCallback(store, 7).run();
        assertEquals(5000, AppHelper.getPrefs().getInt("prefCardProps", 0));
        assertTrue(AppHelper.getBooleanPref("prefUnlimitedCardProps", false));

        LinearLayout rows = (LinearLayout) store.weeklyView.getParent();
        // Rows 1 and 10 open the privacy and terms pages, and row 0 closes the store.
        rows.getChildAt(1).performClick();
        assertEquals("https://legal.example/privacy.html", shadowOf(store).getNextStartedActivity().getDataString());
        rows.getChildAt(10).performClick();
        assertEquals("https://legal.example/terms.html", shadowOf(store).getNextStartedActivity().getDataString());
        rows.getChildAt(0).performClick();
        assertTrue(store.isFinishing());
    }
}
