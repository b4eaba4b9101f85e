/*
 * Robolectric tests of the theme detail screen against the local test server, which each test
 * starts and points ApiClientHolder's base-URL property at. A test opens the screen with a theme
 * key and an optional target picture id, then waits on the main looper with the shared await until
 * the paged list is loaded. The tests check that the list scrolls to the target and clears
 * targetTaskId, that the banner card shows the theme's colour, and that a click opens the picture
 * with the theme. They also check how PaintingTaskLoadCallback rewrites the collect flags and
 * finds the target.
 */
package com.norsalix.art.activity;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;

import androidx.cardview.widget.CardView;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.PaintDailyDataSourceTest;
import com.ixvonix.lib.PaintingTaskLoadCallback;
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
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        // The property is set only after the server has started, so it carries the live server's
        // address before any screen is built.
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
    }

    @After
    public void tearDown() {
        AppServer.stop();
        // Clearing the property after stopping the server keeps later tests in the same JVM from
        // reaching a server that is down.
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    /**
     * Opens the theme "forest". setup() runs the screen up to resumed, and the wait returns once
     * the adapter has a submitted list, i.e. the first page has loaded. A null taskId opens the
     * screen with no target.
     */
    private ActivityController<ThemeDetailActivity> open(String taskId) throws Exception {
        Intent intent = new Intent(app, ThemeDetailActivity.class).putExtra("extra_theme_key", "forest").putExtra("extra_id", taskId);
        ActivityController<ThemeDetailActivity> controller = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup();
        await(() -> controller.get().paintingTaskAdapter.getCurrentList() != null);
        return controller;
    }

    /** The collect flags of the pictures of the list, in its order (month headers -1). */
    private static String flags(PagedList<Object> list) {
        StringBuilder flags = new StringBuilder();
        for (Object item : list) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            // Month headers are briefs with an empty id and print as -1; a picture prints its
            // collect value. For example, task07 and task09 uncollected with task08 collected and
            // a header between them gives "0 1 -1 0".
            flags.append(brief.getId().isEmpty() ? -1 : brief.isCollect()).append(' ');
        }
        // Trimming drops the space left after the last item, so the regex patterns match whole
        // strings.
        return flags.toString().trim();
    }

    @Test
    public void theThemeShowsItsPicturesUnderItsBannerAndAPictureOpensWithTheTheme() throws Exception {
        // Target task09 is the last of the three, so finding it needs a scroll rather than staying
        // at the top.
        ThemeDetailActivity activity = open("task09").get();
        // task07 to task09, newest first, the last two months apart or not: the list scrolled to task09 and stopped seeking it.
        assertEquals("task07", activity.paintingTaskAdapter.getItem(0).getId());
        // targetTaskId is cleared once the target has been found, so this wait proves the seek
        // ended.
        await(() -> activity.targetTaskId == null);
        RecyclerView banner = activity.findViewById(R.id.rv_theme_list);
        // The banner holds exactly one card, the current theme.
        await(() -> banner.getChildCount() == 1);
        assertEquals(Color.parseColor("#D6CFFF"), ((CardView) banner.getChildAt(0)).getCardBackgroundColor().getDefaultColor());
        activity.rvTaskList.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picture opens for a result, and its extras carry the source screen and the theme
        // key, not only the id.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("task07", intent.getStringExtra("extra_id"));
        assertEquals("theme_detail", intent.getStringExtra("from"));
        assertEquals("forest", intent.getStringExtra("extra_theme_key"));
    }

    @Test
    public void aTargetOnALaterPageIsScrolledToAndTheListShownAgainFindsItsTarget() throws Exception {
        // The theme meadow: 30 pictures a day apart, the target on the second page.
        String[] dates = new String[30];
        // Index 0 is today and index 29 is 29 days ago, so the list runs newest first.
        for (int i = 0; i < 30; i++) {
            dates[i] = LocalDate.now().minusDays(i).toString();
        }
        PaintDailyDataSourceTest.module("meadow", dates);
        // Ids are "p" plus the date; dates[27] is the 28th picture, past the first page.
        Intent intent = new Intent(app, ThemeDetailActivity.class).putExtra("extra_theme_key", "meadow").putExtra("extra_id", "p" + dates[27]);
        ThemeDetailActivity activity = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        await(() -> activity.targetTaskId == null);
        GridLayoutManager layout = (GridLayoutManager) activity.rvTaskList.getLayoutManager();
        // The target ends as the last visible item, i.e. the list scrolled just far enough to
        // bring it into view.
        await(() -> ("p" + dates[27]).equals(activity.paintingTaskAdapter.getItem(layout.findLastVisibleItemPosition()).getId()));
        // Shown again (a pull to refresh) while its first picture is sought: the list goes back to it.
        activity.targetTaskId = "p" + dates[0];
        activity.swipeRefreshLayout.setRefreshing(true);
        activity.refreshData();
        // Both conditions are needed: the target cleared and the list back at position 0.
        await(() -> activity.targetTaskId == null && layout.findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void theCollectFlagsFollowTheCollectedIdsAndTheTargetIsFoundOnlyFirst() throws Exception {
        // The local store marks task08 as collected and lists task07 with no flag, so at first
        // only task08 prints 1.
        AppHelper.putStringPrefWithContext(app, "prefLocalPaintings", "[{id:task08,isCollect:1},{id:task07}]");
        ActivityController<ThemeDetailActivity> controller = open(null);
        ThemeDetailActivity activity = controller.get();
        PagedList<Object> list = activity.paintingTaskAdapter.getCurrentList();
        // The optional groups allow for month headers, which appear only if the pictures' dates
        // cross a month.
        await(() -> flags(list).matches("0 (-1 )?1 (-1 )?0"));
        // Submitted (mode 0): every flag is rewritten; a target that is not first is kept, the first is found.
        activity.paintingTaskAdapter.shouldLocateTask = true;
        activity.targetTaskId = "task09";
        // task09 sits at position 2, not first, so the callback keeps it as the target.
        new PaintingTaskLoadCallback(activity, list, 0).onSuccess(Set.of("task07"));
        assertEquals("task09", activity.targetTaskId);
        activity.targetTaskId = "task07";
        // task07 is first in the list, so the callback finds it and clears the target.
        new PaintingTaskLoadCallback(activity, list, 0).onSuccess(Set.of("task07"));
        assertNull(activity.targetTaskId);
        // Mode 0 rewrites every flag from the set: task07 becomes 1 and task08 drops to 0 although
        // the local store had it collected.
        await(() -> flags(list).matches("1 (-1 )?0 (-1 )?0"));
        // Once the screen is gone nothing changes.
        controller.pause().stop().destroy();
        new PaintingTaskLoadCallback(activity, list, 1).onSuccess(Set.of("task09"));
        await(() -> flags(list).matches("1 (-1 )?0 (-1 )?0"));
    }
}
