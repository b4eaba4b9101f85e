package com.norsalix.art.activity;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.paging.PageKeyedDataSource;

import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.DiamondDialog;
import com.ixvonix.lib.DialogFragmentHost;
import com.ixvonix.lib.ExecuteStateRepository;
import com.ixvonix.lib.HighlightImageFragment;
import com.ixvonix.lib.HintHost;
import com.ixvonix.lib.LongPressHintDialog;
import com.ixvonix.lib.HostFragment;
import com.ixvonix.lib.InvalidateState;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.GalleryPageAdapter;
import com.ixvonix.lib.PaintingTaskCallback;
import com.ixvonix.lib.PaintingTaskPageKeyedDataSource;
import com.ixvonix.lib.PaintingTaskPresenter;
import com.ixvonix.lib.PaintingTaskStore;
import com.ixvonix.lib.RemoteConfig;
import com.ixvonix.lib.StoragePaths;
import com.ixvonix.lib.TabInfo;
import com.ixvonix.lib.TaskViewHolder;
import com.ixvonix.lib.StringRes;
import com.norsalix.art.R;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.server.AppServer;
import com.norsalix.art.tasklist.LibraryTaskData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PaintingTaskListActivityTest {
    private PaintingTaskListActivity activity;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
    }

    @After
    public void tearDown() {
        // Values posted to the app's shared LiveData (the sync state) arrive before the next test.
        shadowOf(Looper.getMainLooper()).idle();
        AppServer.stop();
        LibraryTaskData.bonusListKey = "";
        PaintingTaskStore.executeRecords.clear();
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.contains(text));
    }

    private static HostFragment gallery(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            HostFragment found = fragment instanceof HostFragment ? (HostFragment) fragment : gallery(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The list as the launch opens it, with its first gallery page loaded. */
    private HostFragment startList() throws InterruptedException {
        activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        HostFragment page = gallery(activity.getSupportFragmentManager());
        await(() -> page.mPaintingTaskAdapter.getItemCount() > 0);
        return page;
    }

    private static TaskViewHolder card(HostFragment page, int position) {
        page.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        page.recyclerView.layout(0, 0, 1080, 4000);
        return (TaskViewHolder) page.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static int firstTask(GalleryPageAdapter adapter) {
        int position = 0;
        while (adapter.getItem(position).getTaskType() != 0) {
            position++;
        }
        return position;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // L1, L2, L3: the list's tabs over the library's first gallery, its cards from the server; a click on a
    // free card goes through ClickRouter 5 and DispatchRunnable3 3 to the presenter, which opens the painting screen.
    @Test
    public void cardClickOpensThePaintingScreen() throws Exception {
        HostFragment page = startList();
        assertEquals(TabInfo.values().length, activity.tabs.size());
        assertTrue(activity.tabs.get(0).isActivated());
        GalleryPageAdapter adapter = (GalleryPageAdapter) page.mPaintingTaskAdapter;
        int position = firstTask(adapter);
        PaintingTaskBrief brief = adapter.getItem(position);
        card(page, position).container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = nextStarted();
        assertEquals(PaintingTaskActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(brief.getId(), intent.getStringExtra("extra_id"));
        assertTrue(logged("Gallery_Image_onClick"));
    }

    private static List<PaintingTaskBrief> loadInitial(PaintingTaskPageKeyedDataSource source, int size) {
        List<PaintingTaskBrief> loaded = new ArrayList<>();
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(size, false), new PageKeyedDataSource.LoadInitialCallback() {
            @Override
            public void onResult(List data, int position, int totalCount, Object previousPageKey, Object nextPageKey) {
                loaded.addAll(data);
            }

            @Override
            public void onResult(List data, Object previousPageKey, Object nextPageKey) {
                loaded.addAll(data);
                loaded.add(null);
                loaded.add(new PaintingTaskBrief());
                loaded.get(loaded.size() - 1).id = String.valueOf(nextPageKey);
            }
        });
        return loaded;
    }

    private static List<Integer> rowsOfType(List<PaintingTaskBrief> list, int type) {
        List<Integer> rows = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).getTaskType() == type) {
                rows.add(i);
            }
        }
        return rows;
    }

    // L2: the main list's 12 tasks get ad rows after its first 2 and every 4th after, one lower for the main
    // list (11, 7, then 3, once); a module's list of 6 only the first at 2, and the animals' transfer row at its
    // second place goes in after the ad row, moving it down; the next page key follows lastPage.
    @Test
    public void adRowsSitAtTheirPositions() {
        InvalidateState state = new InvalidateState();
        List<PaintingTaskBrief> main = loadInitial(new PaintingTaskPageKeyedDataSource("", false, false, state), 12);
        assertEquals(List.of(3, 8, 13), rowsOfType(main, GalleryPageAdapter.TYPE_AD));
        assertEquals("2", main.get(main.size() - 1).id);
        List<PaintingTaskBrief> module = loadInitial(new PaintingTaskPageKeyedDataSource("halloween", false, false, state), 12);
        assertEquals(List.of(2), rowsOfType(module, GalleryPageAdapter.TYPE_AD));
        List<PaintingTaskBrief> animals = loadInitial(new PaintingTaskPageKeyedDataSource("animals", false, false, state), 12);
        assertEquals(List.of(1), rowsOfType(animals, GalleryPageAdapter.TYPE_TRANSFER));
        assertEquals(List.of(3), rowsOfType(animals, GalleryPageAdapter.TYPE_AD));
        state.adsEnabled = false;
        assertEquals(List.of(), rowsOfType(loadInitial(new PaintingTaskPageKeyedDataSource("", false, false, state), 12),
                GalleryPageAdapter.TYPE_AD));
    }

    // L2: a reload fetches pages 1 to lastPage again; at 0 nothing is fetched and the empty load is reported.
    @Test
    public void reloadFetchesPagesUpToLastPage() {
        InvalidateState state = new InvalidateState();
        state.adsEnabled = false;
        state.lastPage = 2;
        List<PaintingTaskBrief> list = loadInitial(new PaintingTaskPageKeyedDataSource("", false, false, state), 5);
        assertEquals(10 + 2, list.size());
        assertEquals("3", list.get(list.size() - 1).id);
        state.lastPage = 0;
        PaintingTaskPageKeyedDataSource empty = new PaintingTaskPageKeyedDataSource("", false, false, state);
        List<PaintingTaskBrief> none = loadInitial(empty, 5);
        assertEquals(2, none.size());
        assertEquals("2", none.get(1).id);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadState.ERROR, empty.loadState.getValue());
        assertTrue(logged("ErrorMessage_NoData_onCreate"));
    }

    // L2: a page that fails is skipped (the next key still follows) and ERROR is reported; lastPage counts it.
    @Test
    public void failedPageIsSkipped() {
        InvalidateState state = new InvalidateState();
        PaintingTaskPageKeyedDataSource source = new PaintingTaskPageKeyedDataSource("", false, false, state);
        AppServer.stop();
        Object[] next = new Object[1];
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(3, 5), new PageKeyedDataSource.LoadCallback() {
            @Override
            public void onResult(List data, Object adjacentPageKey) {
                assertTrue(data.isEmpty());
                next[0] = adjacentPageKey;
            }
        });
        assertEquals(4, next[0]);
        assertEquals(3, state.lastPage);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoadState.ERROR, source.loadState.getValue());
    }

    // L2: prepareTasks keeps only the bonus tasks on the bonus list.
    @Test
    public void bonusListKeepsOnlyBonusTasks() {
        LibraryTaskData.bonusListKey = "halloween";
        AppHelper.putStringSetPrefWithContext(RuntimeEnvironment.getApplication(), "prefBonusTaskIdSet", new HashSet<>(Set.of("task02")));
        InvalidateState state = new InvalidateState();
        state.adsEnabled = false;
        List<PaintingTaskBrief> list = loadInitial(new PaintingTaskPageKeyedDataSource("halloween", false, false, state), 12);
        assertEquals("task02", list.get(0).getId());
        assertNull(list.get(1));
    }

    // L3: a diamond price at half price costs 7 for 15 when the diamonds are there, else the toast; a finished
    // task opens the detail dialog.
    @Test
    public void clickBranchesByPriceAndStatus() throws Exception {
        HostFragment page = startList();
        PaintingTaskPresenter presenter = page.presenter;
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.id = "task05";
        brief.diamondPrice = 15;
        page.halfPriceEnabled = true;
        page.mPaintingTaskAdapter = new com.ixvonix.lib.PaintingTaskAdapterImpl(activity, false, true, true, false, false, 0,
                false, 0, "", false, "library", false);
        presenter.onTaskClick(0, brief);
        assertEquals(activity.getString(StringRes.diamond_insufficient), ShadowToast.getTextOfLatestToast());
        com.ixvonix.lib.DiamondCounts.instance.getValue().count.setValue(7);
        presenter.onTaskClick(0, brief);
        shadowOf(Looper.getMainLooper()).idle();
        DiamondDialog dialog = (DiamondDialog) activity.getSupportFragmentManager().findFragmentByTag("diamond_confirm");
        assertEquals(7, dialog.getArguments().getInt("diamonds"));
        brief.diamondPrice = 0;
        brief.setExecuteStatus(ExecuteStatus.Done);
        brief.subScript = -1;
        presenter.onTaskClick(0, brief);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("task_detail_dialog"));
        assertTrue(logged("tag=new"));
        // A free community work not yet started opens the painting screen.
        brief.setExecuteStatus(ExecuteStatus.None);
        brief.isUgc = true;
        presenter.onTaskClick(0, brief);
        assertEquals("task05", nextStarted().getStringExtra("extra_id"));
    }

    // L14, issue 21: a picture painted from the list comes back as the painting screen's result, so its card shows it
    // done at once and opens its detail dialog, which loads the task; restart asks first: cancelled, nothing;
    // confirmed, the task starts over, the painting screen opens afresh, the dialog closes and CacheClearCallback has
    // the list read again, so the card shows the task started over.
    @Test
    public void finishedTaskRestartsFromItsDetailDialog() throws Exception {
        HostFragment page = startList();
        GalleryPageAdapter adapter = (GalleryPageAdapter) page.mPaintingTaskAdapter;
        int position = firstTask(adapter);
        String taskId = adapter.getItem(position).getId();
        card(page, position).container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaintingTaskStore.updateExecuteStatus(taskId, "", ExecuteStatus.Done, 0, 0, false);
        shadowOf(activity).receiveResult(nextStarted(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("task_id", taskId).putExtra("task_result", 1));
        await(() -> adapter.getItem(position).getExecuteStatus() == ExecuteStatus.Done);
        new java.io.File(StoragePaths.getTaskResourceDir(activity), taskId).mkdirs();
        card(page, position).container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager manager = page.getChildFragmentManager();
        DialogFragmentHost dialog = (DialogFragmentHost) manager.findFragmentByTag("task_detail_dialog");
        await(() -> dialog.currentTask != null);
        View restart = dialog.requireView().findViewById(R.id.btnRestart);
        restart.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(PaintingTaskStore.executeRecords.containsKey(taskId));
        assertNull(nextStarted());
        restart.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> manager.findFragmentByTag("task_detail_dialog") == null);
        Intent intent = nextStarted();
        assertEquals(PaintingTaskActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("my_works_restart", intent.getStringExtra("from"));
        assertTrue(logged("MyWorks_onClick"));
        await(() -> adapter.getItem(position).getExecuteStatus() == ExecuteStatus.Processing);
        assertFalse(page.processingTaskIds.contains(taskId));
    }

    // Issue 21: a diamond unlock drops the card's lock at once, and is kept: after the page is made again, the card
    // shows no lock and opens free.
    @Test
    public void diamondUnlockIsKept() throws Exception {
        HostFragment page = startList();
        int position = firstTask((GalleryPageAdapter) page.mPaintingTaskAdapter);
        page.mPaintingTaskAdapter.getItem(position).diamondPrice = 15;
        page.mPaintingTaskAdapter.notifyItemChanged(position);
        assertEquals(View.VISIBLE, card(page, position).lock.getVisibility());
        com.ixvonix.lib.DiamondCounts.instance.getValue().count.setValue(20);
        card(page, position).container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, (int) com.ixvonix.lib.DiamondCounts.instance.getValue().count.getValue());
        assertEquals(View.GONE, card(page, position).lock.getVisibility());
        String taskId = nextStarted().getStringExtra("extra_id");
        android.view.ViewGroup categories = activity.findViewById(R.id.ll_categories);
        categories.getChildAt(1).performClick();
        categories.getChildAt(0).performClick();
        HostFragment again = gallery(activity.getSupportFragmentManager());
        await(() -> again.mPaintingTaskAdapter.getItemCount() > 0);
        again.mPaintingTaskAdapter.getItem(position).diamondPrice = 15;
        again.mPaintingTaskAdapter.notifyItemChanged(position);
        TaskViewHolder holder = card(again, position);
        assertEquals(View.GONE, holder.lock.getVisibility());
        holder.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(taskId, nextStarted().getStringExtra("extra_id"));
    }

    // Issue 21: list_key opens the list it names: a puzzle event's own gallery page, a category's page, the daily tab.
    @Test
    public void listKeyOpensItsList() throws Exception {
        startList();
        android.view.ViewGroup events = activity.findViewById(R.id.ll_task_list_events);
        await(() -> events.getChildCount() == 4);
        events.getChildAt(1).performClick();
        Intent intent = nextStarted();
        assertEquals("puzzle_pumpkin", gallery(Robolectric.buildActivity(PaintingTaskListActivity.class, intent).setup().get()
                .getSupportFragmentManager()).getCategoryKey());
        intent.putExtra("list_key", "animals");
        assertEquals("animals", gallery(Robolectric.buildActivity(PaintingTaskListActivity.class, intent).setup().get()
                .getSupportFragmentManager()).getCategoryKey());
        activity = Robolectric.buildActivity(PaintingTaskListActivity.class,
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion.dailyTaskIntent(activity, "task01", true, 0)).setup().get();
        assertTrue(activity.tabs.get(TabInfo.TASKS.ordinal()).isActivated());
    }

    // Issue 21: today's task row counts the pictures finished today, as the finished screen reports them.
    @Test
    public void dailyTaskRowCountsPicturesFinishedToday() throws Exception {
        for (int i = 1; i <= 3; i++) {
            AppHelper.dispatchEvent(new android.os.Bundle(), "TaskFinishedActivity_onCreate");
            int count = i;
            await(() -> AppHelper.getPrefs().getInt("prefTodayDoneTask", 0) == count);
        }
        startList();
        activity.selectTab(TabInfo.TASKS.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.rv_task)).getChildAt(0);
        assertEquals("(3/3)", ((android.widget.TextView) row.findViewById(R.id.tv_task_progress)).getText().toString());
        assertEquals(activity.getString(R.string.task_receive_button),
                ((android.widget.TextView) row.findViewById(R.id.tv_operator)).getText().toString());
    }

    // The user's paintings: a card collected from its long-press overlay and a painted task are the collected ids the
    // theme screen reads and the works that search sends, the painted one with its status.
    @Test
    public void collectedAndPaintedTasksAreTheUsersPaintings() throws Exception {
        HostFragment page = startList();
        GalleryPageAdapter adapter = (GalleryPageAdapter) page.mPaintingTaskAdapter;
        int position = firstTask(adapter);
        card(page, position).container.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaintingTaskStore.updateExecuteStatus("painted", "0", ExecuteStatus.Processing, 2, 0, false);
        assertEquals(Set.of(adapter.getItem(position).getId()), ExecuteStateRepository.getCollectedIds());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        await(() -> search.searchItems != null && search.searchItems.size() == 2);
        assertEquals(ExecuteStatus.Processing, ((PaintingTaskBrief) search.searchItems.get(1)).getExecuteStatus());
    }

    // The list's top row opens search, the community gallery and the settings; E7, openEvent: the events row holds
    // the server's events, and a card event's click opens its screen.
    @Test
    public void topAndEventRowsOpenTheirScreens() throws Exception {
        startList();
        activity.findViewById(R.id.tv_task_list_search).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.tv_task_list_gallery).performClick();
        assertEquals(UgcGalleryActivity.class.getName(), nextStarted().getComponent().getClassName());
        activity.findViewById(R.id.tv_task_list_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        android.view.ViewGroup events = activity.findViewById(R.id.ll_task_list_events);
        await(() -> events.getChildCount() == 4);
        events.getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(CardEventActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("card_halloween", intent.getStringExtra("eventKey"));
    }

    // L4: the rewarded ad's close opens the task only after its reward, which marks the enter ad.
    @Test
    public void rewardThenCloseOpensTheTask() throws Exception {
        HostFragment page = startList();
        RemoteConfig.enterAdEnabled = true;
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.id = "task03";
        PaintingTaskCallback callback = new PaintingTaskCallback(page, page.presenter, brief, 1);
        callback.onAdClosed();
        assertNull(nextStarted());
        callback.onRewarded(1, "coin");
        callback.onAdClosed();
        assertEquals("task03", nextStarted().getStringExtra("extra_id"));
        assertTrue(page.presenter.isEnterAdShown("task03"));
    }

    // L10: the tasks tab shows the 7-day check-in and today's tasks; the reminder switch keeps its choice.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tasksTabShowsCheckInTasksAndReminder() throws Exception {
        startList();
        activity.selectTab(TabInfo.TASKS.ordinal());
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView signs = activity.findViewById(com.norsalix.art.R.id.rv_sign);
        androidx.recyclerview.widget.RecyclerView tasks = activity.findViewById(com.norsalix.art.R.id.rv_task);
        assertEquals(7, signs.getAdapter().getItemCount());
        assertTrue(tasks.getAdapter().getItemCount() > 0);
        // Issue 21: the check-in days leave room for the task row and the switch, on a phone's screen.
        View remind = activity.findViewById(com.norsalix.art.R.id.switch_remind);
        assertTrue(tasks.getHeight() > 0);
        assertTrue(remind.getBottom() <= ((View) remind.getParent()).getHeight());
        ((android.widget.CompoundButton) remind).setChecked(true);
        assertTrue(AppHelper.getBooleanPref("prefTaskRemindMeOn", false));
        assertTrue(activity.tabs.get(TabInfo.TASKS.ordinal()).isActivated());
    }

    // L6: the long-press hint shows once, over the library's first card (prefHasShownLongPressHint): a tap on the
    // hint shows the card (ClickHintListener 0), its cancel button closes it (1) and the highlight goes; the next
    // gallery shows none.
    @Test
    public void longPressHintShowsOnce() throws Exception {
        HostFragment page = startList();
        card(page, 0);
        shadowOf(Looper.getMainLooper()).idle();
        HighlightImageFragment hint = (HighlightImageFragment) page.getChildFragmentManager().findFragmentByTag("highlightImageFragment");
        assertTrue(hint.requireArguments().getBoolean("is_hint"));
        assertTrue(AppHelper.getBooleanPref("prefHasShownLongPressHint", false));
        assertEquals(View.VISIBLE, page.notHighlightArea.getVisibility());
        hint.clLongPressHint.performClick();
        assertEquals(View.GONE, hint.clLongPressHint.getVisibility());
        assertEquals(View.VISIBLE, hint.clContainer.getVisibility());
        ((AlertDialog) hint.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(LongPressHintDialog.isShowing);
        assertEquals(View.GONE, page.notHighlightArea.getVisibility());
        ((HintHost) page.getParentFragment()).selectCategory(1);
        HostFragment next = gallery(activity.getSupportFragmentManager());
        await(() -> next.mPaintingTaskAdapter.getItemCount() > 0);
        card(next, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(next.getChildFragmentManager().findFragmentByTag("highlightImageFragment"));
    }

    // L5: a tap on the picture of a long-pressed card's collect overlay opens it through the page's onImageClick,
    // reported once.
    @Test
    public void collectOverlaysPictureOpensIt() throws Exception {
        AppHelper.putBooleanPref("prefHasShownLongPressHint", true);
        HostFragment page = startList();
        GalleryPageAdapter adapter = (GalleryPageAdapter) page.mPaintingTaskAdapter;
        int position = firstTask(adapter);
        card(page, position).container.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        HighlightImageFragment overlay = (HighlightImageFragment) page.getChildFragmentManager().findFragmentByTag("highlightImageFragment");
        overlay.clContainer.performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(adapter.getItem(position).getId(), nextStarted().getStringExtra("extra_id"));
        assertEquals(1, UgcGalleryActivityTest.logged("Image_onClick"));
    }

    // L8: on the day's first visit the first gallery's NEW mark shows until its pictures are there
    // (DispatchRunnable3 2), which keeps the day (prefLastOpenNewDate); the day's next visit shows none.
    @Test
    public void newMarkShowsOnTheDaysFirstVisit() throws Exception {
        AppServer.stop();
        activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        HostFragment page = gallery(activity.getSupportFragmentManager());
        View mark = page.requireView().findViewById(R.id.tv_new_mark);
        await(() -> page.model.loadState.getValue() == LoadState.ERROR);
        assertEquals(View.VISIBLE, mark.getVisibility());
        AppServer.start();
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        page.presenter.reloadModel();
        await(() -> mark.getVisibility() == View.GONE);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()),
                AppHelper.getStringPref("prefLastOpenNewDate", ""));
        assertEquals(View.GONE, startList().requireView().findViewById(R.id.tv_new_mark).getVisibility());
    }

    // L12: a pull on a gallery reloads it (RefreshLayoutListener), and the refresh ends once its pages are there.
    @Test
    public void pullReloadsTheGallery() throws Exception {
        HostFragment page = startList();
        GalleryPageAdapter adapter = (GalleryPageAdapter) page.mPaintingTaskAdapter;
        Object shown = adapter.getCurrentList();
        page.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> adapter.getCurrentList() != shown && adapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(com.scwang.smart.refresh.layout.constant.RefreshState.None, page.refreshLayout.getState());
    }

    // L11 detail dialog load: a tap on the preview of a finished task's detail dialog shows the progress and loads
    // the task (ClickRouter 4); once it is loaded, the progress goes and the preview goes on.
    @Test
    public void detailDialogsPreviewLoadsFirst() throws Exception {
        HostFragment page = startList();
        AppServer.stop();
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.id = "task11";
        brief.setExecuteStatus(ExecuteStatus.Done);
        page.presenter.onTaskClick(0, brief);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragmentHost dialog = (DialogFragmentHost) page.getChildFragmentManager().findFragmentByTag("task_detail_dialog");
        dialog.ivPreviewAnimation.performClick();
        assertTrue(dialog.progressPopup.dialog.isShowing());
        java.io.File folder = new java.io.File(StoragePaths.getTaskResourceDir(activity), "task11");
        folder.mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(folder, "preview.png"))) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        await(() -> dialog.progressPopup.dialog == null && dialog.ivPreviewAnimation.getDrawable() != null);
        assertTrue(dialog.isReady);
    }
}
