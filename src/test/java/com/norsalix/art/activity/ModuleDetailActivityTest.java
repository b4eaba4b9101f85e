/*
 * Drives ModuleDetailActivity against AppServer, whose "daily" module setUp fills with three
 * pictures. open builds the activity with a module key and an optional picture id, then waits
 * until the list has loaded and both the empty and loading views are gone. bind creates and binds
 * a row directly, so rows can be checked without being laid out on screen. The tests cover month
 * grouping, the done label, theme counts, opening pictures, pull to refresh, subscription state
 * and the empty-module path.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static com.norsalix.art.activity.UgcGalleryActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.ModuleRefreshListener;
import com.ixvonix.lib.ModuleTaskAdapter;
import com.ixvonix.lib.MonthHeaderViewHolder;
import com.ixvonix.lib.PaintDailyDataSourceTest;
import com.ixvonix.lib.PaintingTaskAdapterImpl;
import com.ixvonix.lib.PreviewViewHolder;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ModuleDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        // The module "daily": two pictures of the theme sea in May, one of sky in April.
        List<PaintingTaskBrief> items = new ArrayList<>();
        // The dates are newest first, so the list reads p1, p2, p3.
        String[][] pictures = {{"p1", "2024-05-20", "sea"}, {"p2", "2024-05-10", "sea"}, {"p3", "2024-04-05", "sky"}};
        for (String[] picture : pictures) {
            PaintingTaskBrief brief = new PaintingTaskBrief();
            brief.id = picture[0];
            brief.date = picture[1];
            brief.themeKey = picture[2];
            brief.themeName = picture[2].toUpperCase(Locale.ROOT);
            brief.preview = AppServer.url() + "image/task01.png";
            items.add(brief);
        }
        AppServer.modules.put("daily", items);
    }

    @After
    public void tearDown() {
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    private ModuleDetailActivity open(String key, String taskId) throws Exception {
        Intent intent = new Intent(app, ModuleDetailActivity.class).putExtra("extra_module_key", key).putExtra("extra_id", taskId);
        ModuleDetailActivity activity = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
        // Polling is needed because the module loads from the server off the main thread.
        await(() -> activity.paintingTaskAdapter.getCurrentList() != null && activity.emptyView.getVisibility() == View.GONE
                && activity.loadingView.getVisibility() == View.GONE);
        return activity;
    }

    private static RecyclerView.ViewHolder bind(PaintingTaskAdapterImpl adapter, RecyclerView parent, int position) {
        // Creating and binding by view type gives a month header or a preview holder for any
        // position, even off screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void theModuleShowsItsPicturesByMonthUnderTodayAndItsThemes() throws Exception {
        // Marks p2 as finished before the activity opens, so its row and its theme count reflect
        // it.
        AppHelper.putStringSetPrefWithContext(app, "prefTaskFinishIdSet", Set.of("p2"));
        ModuleDetailActivity activity = open("daily", null);
        assertEquals(new SimpleDateFormat("EEEE, MMM. d", Locale.US).format(new Date()), activity.tvDate.getText().toString());
        PaintingTaskAdapterImpl adapter = activity.paintingTaskAdapter;
        // Three pictures make five rows: p1 first under today's date, then the May header, p2, the
        // "April 2024" header and p3.
        assertEquals(5, adapter.getItemCount());
        assertEquals(List.of(0, ModuleTaskAdapter.TYPE_MONTH, 0, ModuleTaskAdapter.TYPE_MONTH, 0),
                List.of(adapter.getItemViewType(0), adapter.getItemViewType(1), adapter.getItemViewType(2),
                        adapter.getItemViewType(3), adapter.getItemViewType(4)));
        assertEquals("April 2024", ((MonthHeaderViewHolder) bind(adapter, activity.rvTaskList, 3)).monthText.getText().toString());
        // A finished picture shows its label.
        PreviewViewHolder finished = (PreviewViewHolder) bind(adapter, activity.rvTaskList, 2);
        assertEquals("2024-05-10", finished.dateText.getText().toString());
        assertEquals(View.VISIBLE, finished.doneLabel.getVisibility());
        assertEquals(View.GONE, ((PreviewViewHolder) bind(adapter, activity.rvTaskList, 0)).doneLabel.getVisibility());
        // The themes, with the pictures finished of all; a theme opens its screen.
        RecyclerView themes = activity.findViewById(R.id.rv_theme_list);
        // The theme rows exist only after a layout pass, hence the wait.
        await(() -> themes.getChildCount() > 0);
        assertEquals(2, activity.themeListAdapter.getItemCount());
        assertEquals("SEA", ((TextView) themes.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // "1/2": the sea theme has two pictures, one of them (p2) finished.
        assertEquals("1/2", ((TextView) themes.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        themes.getChildAt(0).performClick();
        Intent theme = shadowOf(app).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), theme.getComponent().getClassName());
        assertEquals("sea", theme.getStringExtra("extra_theme_key"));
    }

    @Test
    public void aPictureOpensThePaintingScreenAndAWaitingOneOpensOnce() throws Exception {
        // Passing p3's id opens the painting screen for it at once and clears pendingBrief.
        ModuleDetailActivity activity = open("daily", "p3");
        Intent pending = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("p3", pending.getStringExtra("extra_id"));
        assertNull(activity.pendingBrief);
        activity.paintingTaskAdapter.notifyDataSetChanged();
        await(() -> activity.rvTaskList.findViewHolderForAdapterPosition(0) != null);
        // A tap on row 0 opens p1 with its source and module key. No further launch follows, so
        // the waiting picture opened only once.
        activity.rvTaskList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("p1", intent.getStringExtra("extra_id"));
        assertEquals("module_detail", intent.getStringExtra("from"));
        assertEquals("daily", intent.getStringExtra("extra_module_key"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    // Issue 29: the theme row counts the whole module, past its first page.
    @Test
    public void theThemeRowCountsAllTheModulesPages() throws Exception {
        // Forty-five consecutive days from 2024-05-01, all put under one sea theme below.
        String[] dates = new String[45];
        for (int i = 0; i < 45; i++) {
            dates[i] = LocalDate.of(2024, 5, 1).plusDays(i).toString();
        }
        for (PaintingTaskBrief brief : AppServer.modules.get(PaintDailyDataSourceTest.module("seas", dates))) {
            brief.themeKey = brief.themeName = "sea";
            brief.preview = AppServer.url() + "image/task01.png";
        }
        ModuleDetailActivity activity = open("seas", null);
        // The theme's total must reach 45, which counts every page of the module and not only the
        // first.
        await(() -> activity.themeListAdapter.getItemCount() == 1 && ((PaintingTaskBrief) activity.themeListAdapter.briefs.get(0)).getResourceTotal() == 45);
    }

    @Test
    public void aSwipeReloadsTheEndOfTheListReportsItsIdsAndASubscriptionHidesThePanels() throws Exception {
        ModuleDetailActivity activity = open("daily", null);
        // Calling onRefresh directly sets isRefreshing, leaves the loading overlay hidden and logs
        // the refresh event once.
        new ModuleRefreshListener(activity).onRefresh();
        assertTrue(activity.isRefreshing);
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(1, logged("NoData_Refresh_onCreate"));
        await(() -> activity.viewModel.state.getValue().status == LoadState.SUCCESS && !activity.isRefreshing);
        // Scrolled to its end, the list reports its rows' ids once for a diamond unlock.
        activity.rvTaskList.scrollBy(0, 10000);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .filter(log -> log.msg.startsWith("logEvent PreUnlock ") && log.msg.contains("count=5")).count());
        assertFalse(activity.isLoadingMore);
        // A true billing state marks the adapter as subscribed and hides both buy panels.
        activity.billingViewModel.billingState.setValue(true);
        assertTrue(activity.paintingTaskAdapter.isSubscribed);
        assertEquals(View.GONE, activity.clBuySubscribe.getVisibility());
        assertEquals(View.GONE, activity.clBuyNonSubscribe.getVisibility());
    }

    @Test
    public void anEmptyModuleShowsItsEmptyViewAfterOneAutomaticReloadAndPicturesComingLaterReplaceIt() throws Exception {
        // "none" has no entry in AppServer.modules, so its load succeeds with no pictures.
        Intent intent = new Intent(app, ModuleDetailActivity.class).putExtra("extra_module_key", "none");
        ModuleDetailActivity activity = Robolectric.buildActivity(ModuleDetailActivity.class, intent).setup().get();
        // The first load's SUCCESS reloads; the second, as empty, does not.
        await(() -> activity.hasAutoRefreshed && activity.viewModel.state.getValue().status == LoadState.SUCCESS);
        // Gives any further reload time to run, so that the single logged auto refresh is the only
        // one.
        Thread.sleep(100);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, logged("NoData_AutoRefresh_onCreate"));
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(LoadState.SUCCESS, activity.loadResult);
        // The pictures come: a pull to refresh shows them in place of the empty view.
        AppServer.modules.put("none", AppServer.modules.get("daily"));
        new ModuleRefreshListener(activity).onRefresh();
        await(() -> activity.paintingTaskAdapter.getItemCount() == 5 && activity.emptyView.getVisibility() == View.GONE);
    }
}
