/*
 * Exercises the event features end to end on Robolectric. Several tests start the local AppServer
 * and point the API client at it through a system property, then wait with await() until live data
 * reaches a state. Many callbacks are DispatchingCallback or similar dispatchers chosen by an
 * integer code, so each test passes the target and the code for the branch it checks. Shared state
 * such as preferences, RemoteConfig flags and the princess-event singleton outlives a test, so
 * tests restore what they change and tearDown drains the main looper and stops the server.
 */
package com.ixvonix.lib;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;

import com.norsalix.art.R;
import com.norsalix.art.activity.CrashListActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.Constellation;
import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintBuckInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.server.AppServer;
import com.norsalix.art.view.ProgressImageView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Response;

/** The princess event, event data, badges, check-in, achievements and the event part's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs pending main-looper work first so queued callbacks finish before the server goes away,
     * then clears the base URL so the next test does not reach a stopped server.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    private static void startServer() throws Exception {
        AppServer.start();
        // The API client reads this property for its base URL, so requests go to the local server.
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
    }

    private static LoadState status(androidx.lifecycle.LiveData<?> data) {
        // Yields null both for an empty value and for a value that is not a ResourceState, such as
        // search support's Boolean.
        return data.getValue() instanceof ResourceState ? ((ResourceState<?>) data.getValue()).status : null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // E5: the event's pictures come from the server as its dialog opens; hearts unlock one locked task at once or
    // draw among several; too few hearts only tell so; outside the event's days the get-hearts button guides,
    // inside it opens the task list.
    @Test
    public void princessEventUnlocksTasksWithHearts() throws Exception {
        startServer();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Start and end dates in 2000 lie in the past, so the event counts as outside its days
        // until endTime is changed further down.
        EventItem event = new EventItem("princess_rose", 4);
        event.startDate = "2000-01-01";
        event.endDate = "2000-01-30";
        new EventRecommendAdapter(host).openEvent(event, "event");
        idle();
        PrincessEventDialogFragment dialog = (PrincessEventDialogFragment) host.getSupportFragmentManager().findFragmentByTag("princess_event");
        PrincessEventInfo info = PrincessEventInfo.Companion.getPrincessEventInfo();
        // The dialog fetches the event's task ids from the server asynchronously.
        await(() -> info.taskIdList.equals(List.of("task07", "task08", "task09")));
        // One task starts unlocked, leaving two locked for the draw branch.
        info.unlockedTaskIdList.add("task07");
        PrincessEventClickListener unlock = new PrincessEventClickListener(dialog, host, 1);
        // 299 hearts is one short of an unlock, which costs 300 as the counts below show.
        AppHelper.putIntPref(299, "prefPrincessEventHeart");
        unlock.onClick(null);
        assertEquals(app.getString(R.string.princess_event_unlock_not_enough), ShadowToast.getTextOfLatestToast());
        assertEquals(1, info.unlockedTaskIdList.size());

        AppHelper.putIntPref(600, "prefPrincessEventHeart");
        unlock.onClick(null);
        // With two locked tasks the click starts a draw, and the dialog stays busy until the draw
        // delay passes.
        assertTrue(dialog.isBusy);
        unlock.onClick(null);
        // The click made while busy did not charge again: 600 − 300 = 300.
        assertEquals(300, info.getHeartCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnlockTask.DRAW_MILLIS));
        assertFalse(dialog.isBusy);
        assertEquals(2, info.unlockedTaskIdList.size());
        unlock.onClick(null);
        // With one locked task left, the unlock happens at once without a busy draw, and 300 − 300
        // leaves 0.
        assertFalse(dialog.isBusy);
        assertTrue(info.isAllUnlocked());
        assertEquals(0, info.getHeartCount());

        PrincessEventClickListener getHearts = new PrincessEventClickListener(dialog, host, 0);
        getHearts.onClick(null);
        idle();
        assertNotNull(dialog.getChildFragmentManager().findFragmentByTag("princess_event_guide"));
        // An end time far in the future puts the event inside its days.
        info.endTime = Long.MAX_VALUE;
        getHearts.onClick(null);
        idle();
        assertEquals(PaintingTaskListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("princess_event"));
        // The event info is a shared singleton, so its lists are emptied to keep later tests
        // independent.
        info.taskIdList.clear();
        info.unlockedTaskIdList.clear();
    }

    // E6: the recommended event loads, an unknown one posts nothing, events off ask nothing, a failure or an answer
    // without data is an error; search support is asked unless search is off.
    @Test
    public void eventViewModelLoadsTheEventAndSearchSupport() throws Exception {
        startServer();
        EventViewModel model = new EventViewModel("card_halloween");
        EventViewModel unknown = new EventViewModel("nothing");
        // A known id reaches SUCCESS carrying the matching EventItem.
        await(() -> status(model.liveData) == LoadState.SUCCESS);
        assertEquals("card_halloween", ((EventItem) ((ResourceState<?>) model.liveData.getValue()).data).id);
        EventViewModel search = new EventViewModel();
        await(() -> Boolean.TRUE.equals(search.liveData.getValue()));
        // An unknown id posts nothing after loading, so it stays LOADING.
        assertEquals(LoadState.LOADING, status(unknown.liveData));

        // The flags are read when a model is built, so they are restored right after construction
        // to keep other tests on the defaults.
        RemoteConfig.eventsEnabled = false;
        RemoteConfig.searchEnabled = false;
        EventViewModel off = new EventViewModel("card_halloween");
        EventViewModel noSearch = new EventViewModel();
        RemoteConfig.eventsEnabled = true;
        RemoteConfig.searchEnabled = true;
        idle();
        // With events off, no request is made and nothing is posted.
        assertNull(off.liveData.getValue());
        assertEquals(Boolean.FALSE, noSearch.liveData.getValue());
        // Code 4 selects the response branch; a successful response whose ResultData holds no data
        // is treated as an error.
        new MultiCallback(off, 4).onResponse((Call) ApiClientHolder.INSTANCE.getCommonApi().getRecommendEvent("x"),
                (Response) Response.success(new ResultData<>()));
        idle();
        assertEquals(LoadState.ERROR, status(off.liveData));

        AppServer.stop();
        // With the server stopped the request fails, which also ends in ERROR.
        EventViewModel failed = new EventViewModel("card_halloween");
        await(() -> status(failed.liveData) == LoadState.ERROR);
    }

    // E7: loaded events follow a fixed first entry; an inactive puzzle entry ignores its data.
    @Test
    public void loadedEventsFillTheEventList() {
        EventListHolder holder = new EventListHolder();
        holder.eventAdapter = new EventRecommendAdapter(app);
        EventAllItemList all = new EventAllItemList();
        all.eventItemList.add(new EventItem("card_halloween", 1));
        new DispatchingCallback(holder, 19).invoke(new ResourceState<>(LoadState.SUCCESS, all, null));
        // One loaded event plus the fixed first entry makes 2 items.
        assertEquals(2, holder.eventAdapter.items.size());
        assertEquals("invalid_id", holder.eventAdapter.items.get(0).id);
        // The fixed entry has id "invalid_id" and type −2.
        assertEquals(-2, holder.eventAdapter.items.get(0).type);
        new DispatchingCallback(holder, 19).invoke(new ResourceState<>(LoadState.ERROR, null, "x"));
        // An error result leaves the list as it was.
        assertEquals(2, holder.eventAdapter.items.size());
    }

    // E8: the daily badges' pages hold the pictures of the badges open by now; a failure is an empty page.
    @Test
    public void dailyBadgesPageTheOpenBadgesPictures() throws Exception {
        startServer();
        BadgeDailyRepository repository = new BadgeDailyRepository();
        await(() -> status(repository.liveData) == LoadState.SUCCESS);
        List<String> ids = new ArrayList<>();
        for (Object brief : (PagedList<?>) repository.liveData.getValue().data) {
            ids.add(((PaintingTaskBrief) brief).id);
        }
        // The pages contain exactly these four task briefs from the server.
        assertEquals(List.of("task07", "task08", "task09", "task10"), ids);

        AppServer.stop();
        repository.refresh();
        idle();
        await(() -> status(repository.liveData) == LoadState.SUCCESS);
        // After the server stops, a refresh still reaches SUCCESS but with an empty list, not
        // ERROR.
        assertTrue(((PagedList<?>) repository.liveData.getValue().data).isEmpty());
    }

    // E9: the badges to obtain are listed and marked shown, the obtained ones listed latest first, none shows the
    // no-data view; a badge picture is saved to the gallery.
    @Test
    public void badgeListsSplitObtainedBadges() {
        BadgeInfo first = new BadgeInfo("first", true, 1L);
        BadgeInfo later = new BadgeInfo("later", true, 5L);
        BadgeInfo open = new BadgeInfo("open", false, 0L);
        BadgeView toObtain = new BadgeView(app);
        // Code 16 keeps only the badge built with false and records it as shown in preferences.
        new DispatchingCallback(toObtain, 16).invoke(List.of(first, open));
        assertEquals(List.of(open), toObtain.adapter.items);
        assertTrue(AppHelper.getBooleanPref("prefBadgeShown_open", false));
        assertFalse(AppHelper.getBooleanPref("prefBadgeShown_first", false));
        BadgeView none = new BadgeView(app);
        // When no badge is left for this list, the no-data view appears.
        new DispatchingCallback(none, 16).invoke(List.of(first));
        assertEquals(View.VISIBLE, none.noDataView.getVisibility());
        EmptyView obtained = new EmptyView(app);
        new DispatchingCallback(obtained, 17).invoke(List.of(first, open, later));
        // Code 17 keeps the two badges built with true and sorts them by time, newest first: 5
        // before 1.
        assertEquals(List.of(later, first), obtained.adapter.items);
        assertEquals(View.GONE, obtained.loadingView.getVisibility());

        CrashListActivity host = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        // Code 12 saves the bitmap for the host and confirms with a toast.
        new DispatchingCallback(host, 12).invoke(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertEquals(app.getString(R.string.badge_saved), ShadowToast.getTextOfLatestToast());
    }

    // E10: the achievement reminder never asks its turn; run, it shows the reminder and remembers it.
    @Test
    public void achievementReminderShowsItsDialogOnce() {
        PaintingTaskListActivity list = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        AchievementRemindTask task = new AchievementRemindTask(list);
        assertEquals(99, task.getPriority());
        // canExecute is false even when passed true, so the task runs only when execute is called.
        assertFalse(task.canExecute(true));
        task.execute();
        idle();
        assertNotNull(list.getSupportFragmentManager().findFragmentByTag("achievement_remind"));
        assertTrue(AppHelper.getBooleanPref("prefAchievementRemindDialogShown", false));
        // The constellation mapping gives ARIES 1 and PISCES 12.
        assertEquals(1, ConstellationSwitchMap.$EnumSwitchMapping$0[Constellation.ARIES.ordinal()]);
        assertEquals(12, ConstellationSwitchMap.$EnumSwitchMapping$0[Constellation.PISCES.ordinal()]);
    }

    private CheckInViewModel checkIn(long last, int day, boolean finishAll) {
        // A negative `last` stores an empty string, meaning no stored check-in; otherwise the JSON
        // holds the last time, reward day and finish flag.
        AppHelper.putStringPrefWithContext(app, "prefRunningCheckInData", last < 0 ? ""
                : "{\"lastCheckInTimestamp\":" + last + ",\"rewardDay\":" + day + ",\"finishAll\":" + finishAll + "}");
        return new CheckInViewModel(app);
    }

    // E11: the reward day and whether a check-in is open, from the stored check-in and the 24-hour bounds.
    @Test
    public void checkInRewardDayFollowsTheLastCheckIn() {
        // One day in milliseconds.
        long day = 86400000L;
        long today = CheckInViewModel.getTodayStartMillis();
        long now = System.currentTimeMillis();
        // With no stored check-in the reward day is 0 and a check-in is open.
        assertEquals(0, checkIn(-1, 0, false).getCurrentRewardDay());
        assertTrue(checkIn(-1, 0, false).canCheckIn());
        CheckInViewModel done = checkIn(now - 3600000L, 12, true);
        // Checked in an hour ago after finishing all days at 12: the current day reads 13 and no
        // new check-in is open yet.
        assertEquals(13, done.getCurrentRewardDay());
        assertFalse(done.canCheckIn());
        // A check-in exactly at yesterday's start keeps day 5; one millisecond earlier resets to
        // 0.
        assertEquals(5, checkIn(today - day, 5, false).getCurrentRewardDay());
        assertEquals(0, checkIn(today - day - 1, 5, false).getCurrentRewardDay());
        // A check-in at today's start with stored day 3 reads as day 2.
        assertEquals(2, checkIn(today, 3, false).getCurrentRewardDay());
        // Openness follows 24 hours from the last check-in: a minute past them is open, a minute
        // short is not.
        assertTrue(checkIn(now - day - 60000L, 3, false).canCheckIn());
        assertFalse(checkIn(now - day + 60000L, 3, false).canCheckIn());
    }

    // E12: the app's lazy values: news reward ids, the guide config (an empty object when broken), one holder per
    // theme, the reward animation and the progress mark's square.
    @Test
    public void lazyValuesOfTheEventPart() throws Exception {
        NewsViewModel news = new NewsViewModel(app);
        // Without the preference the news reward ids are an empty list; after the JSON array is
        // stored they are read back in order.
        assertEquals(List.of(), new CheckInRewardInitializer(news, 2).invoke());
        AppHelper.putStringPrefWithContext(app, "prefNewsGetRewardList", "[\"n1\",\"n2\"]");
        assertEquals(List.of("n1", "n2"), new CheckInRewardInitializer(news, 2).invoke());

        assertTrue(((JSONObject) new GuideDialogConfig().config.getValue()).getBoolean("show"));
        app.getSharedPreferences("remote_settings", 0).edit().putString("event_guidedialog_show", "broken").commit();
        // A setting that is not valid JSON yields an empty object instead of failing.
        assertEquals(0, ((JSONObject) new GuideDialogConfig().config.getValue()).length());

        startServer();
        androidx.lifecycle.LiveData<?> forest = (androidx.lifecycle.LiveData<?>) new ThemeRequest("forest").liveData.getValue();
        // A second request for the same theme returns the same live data, so there is one holder
        // per theme.
        assertSame(forest, new ThemeRequest("forest").liveData.getValue());
        await(() -> status(forest) == LoadState.SUCCESS);
        assertEquals(3, ((ModuleContentItems) ((ResourceState<?>) forest.getValue()).data).items.size());

        // Code 0 with this ad style builds the reward animation: 300 ms long after a 1000 ms
        // delay.
        ValueAnimator animator = (ValueAnimator) new CheckInRewardInitializer((NativeAdStyle) () -> 2, 0).invoke();
        assertEquals(300L, animator.getDuration());
        assertEquals(1000L, animator.getStartDelay());
        ProgressImageView mark = new ProgressImageView(app, null);
        mark.layout(0, 0, 200, 100);
        // For a 200×100 view the square's side is min(200, 100) = 100, centred horizontally: (200
        // − 100) / 2 = 50, giving 50..150 across and 0..100 down.
        assertEquals(new RectF(50f, 0f, 150f, 100f), new CheckInRewardInitializer(mark, 3).invoke());
    }

    // E12, E13 library kinds: the engine context's name, the polymorphic descriptor, the retry settings, the
    // response key and bucket matches.
    @Test
    public void libraryKindsAsPublicCalls() {
        ScopeConfig engine = new ScopeConfig("sync", Dispatchers.getIO());
        // The engine's coroutine name is its name plus "-context".
        assertEquals("sync-context", engine.getCoroutineContext().get(CoroutineName.Key).getName());
        PolymorphicContext polymorphic = new PolymorphicContext(Reflection.getOrCreateKotlinClass(String.class));
        assertEquals("kotlinx.serialization.Polymorphic<String>", polymorphic.getDescriptor().getSerialName());
        assertEquals("value", polymorphic.getDescriptor().getElementName(1));
        // Descriptors built for the same class have equal hash codes.
        assertEquals(polymorphic.getDescriptor().hashCode(), new PolymorphicContext(Reflection.getOrCreateKotlinClass(String.class)).getDescriptor().hashCode());

        RetryConfig retry = new RetryConfig();
        // Code 6 applies the retry settings, setting maxRetries to 10.
        new DispatchingCallback(new CallbackTarget(), 6).invoke(retry);
        assertEquals(10, retry.maxRetries);
        ExpectedValue expected = new ExpectedValue();
        // Code 1 matches a holder built with the same ExpectedValue and rejects a separately built
        // one.
        assertEquals(true, new DispatchingCallback(expected, 1).invoke(new ResponseHolder(expected)));
        assertEquals(false, new DispatchingCallback(expected, 1).invoke(new ResponseHolder(new ExpectedValue())));
        // Code 28 matches two separately built infos that share the id "b1".
        assertEquals(true, new DispatchingCallback(new PaintBuckInfo("b1"), 28).invoke(new PaintBuckInfo("b1")));
    }

    // E13: the new user's reward claimed doubled or closed; the first bonus close opens the library and ends the
    // host, a later one only closes; close buttons end their screens.
    @Test
    public void rewardDialogsAndCloseButtons() {
        CrashListActivity host = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        // The current count is read first, since preferences may already hold hints.
        int hints = AppHelper.getPrefs().getInt("prefRewardHintCount", 0);
        NewUserRewardDialog reward = new NewUserRewardDialog();
        reward.show(host.getSupportFragmentManager(), "reward");
        idle();
        new ViewClickAction(reward, 0).invoke(new View(app));
        idle();
        // Claiming adds 4 hints and dismisses the dialog.
        assertEquals(hints + 4, AppHelper.getPrefs().getInt("prefRewardHintCount", 0));
        assertNull(host.getSupportFragmentManager().findFragmentByTag("reward"));

        RewardDialog bonus = new RewardDialog();
        bonus.show(host.getSupportFragmentManager(), "bonus");
        idle();
        new DispatchingCallback(bonus, 18).invoke(new View(app));
        // The first bonus close starts the task list and finishes the host.
        assertEquals(PaintingTaskListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
        CrashListActivity second = Robolectric.buildActivity(CrashListActivity.class).setup().get();
        RewardDialog again = new RewardDialog();
        again.show(second.getSupportFragmentManager(), "bonus");
        idle();
        new DispatchingCallback(again, 18).invoke(new View(app));
        idle();
        // In a fresh host, a later close starts nothing and keeps the host running, and only
        // dismisses the dialog.
        assertNull(shadowOf(second).getNextStartedActivity());
        assertFalse(second.isFinishing());
        assertNull(second.getSupportFragmentManager().findFragmentByTag("bonus"));
        ((android.view.ViewGroup) second.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking the content's first child, the screen's close button, finishes the activity.
        assertTrue(second.isFinishing());
    }
}
