/*
 * Robolectric tests of the user gallery screen and of UgcPageDataSource against the local test
 * server. The two list fields record each page load in call order, so the same index in each
 * belongs to one call. Data-source tests call loadInitial and loadAfter directly through the two
 * helpers, with a load size of 4. The class also holds the static await and logged helpers that
 * other screen tests import.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.paging.PageKeyedDataSource;

import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.InvalidateState;
import com.ixvonix.lib.UgcPageDataSource;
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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UgcGalleryActivityTest {
    private final List<List<PaintingTaskBrief>> pages = new ArrayList<>();
    private final List<Object> nextKeys = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
    }

    @After
    public void tearDown() {
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
    }

    /** Runs the main looper until the condition holds, for up to 5 s; the tests share it. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // There are at most 500 rounds of a 10 ms sleep followed by running the main looper, about
        // 5 s in all. The condition is checked before each round, so a condition that already
        // holds returns without running the looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the condition still fails after the last round, the assertion fails the test.
        assertTrue(condition.getAsBoolean());
    }

    /** How many times the analytics log holds the event. */
    public static long logged(String event) {
        // The trailing space after the event name keeps an event from also matching longer names
        // that start with it, for example "open" against "open_detail".
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().filter(log -> log.msg.startsWith("logEvent " + event + " ")).count();
    }

    private static String ids(List<PaintingTaskBrief> page) {
        return page.stream().map(PaintingTaskBrief::getId).collect(Collectors.joining(" "));
    }

    private void loadInitial(UgcPageDataSource source) {
        // The parameters are a requested size of 4 with placeholders off. The positional onResult
        // overload forwards to the plain one, so both record the same way.
        source.loadInitial(new PageKeyedDataSource.LoadInitialParams<>(4, false), new PageKeyedDataSource.LoadInitialCallback() {
            @Override
            public void onResult(List data, int position, int totalCount, Object previousPageKey, Object nextPageKey) {
                onResult(data, previousPageKey, nextPageKey);
            }

            @Override
            public void onResult(List data, Object previousPageKey, Object nextPageKey) {
                pages.add(data);
                nextKeys.add(nextPageKey);
            }
        });
    }

    private void loadAfter(UgcPageDataSource source, int key) {
        source.loadAfter(new PageKeyedDataSource.LoadParams<>(key, 4), new PageKeyedDataSource.LoadCallback() {
            @Override
            public void onResult(List data, Object adjacentPageKey) {
                pages.add(data);
                nextKeys.add(adjacentPageKey);
            }
        });
    }

    @Test
    public void theGalleryShowsPopularThenLatestWorks() throws Exception {
        UgcGalleryActivity activity = Robolectric.buildActivity(UgcGalleryActivity.class).setup().get();
        // The default tab holds 8 works, with ugc05 first.
        await(() -> activity.adapter.getItemCount() == 8);
        assertEquals("ugc05", activity.adapter.getCurrentList().get(0).getId());
        activity.findViewById(R.id.tv_ugc_latest).performClick();
        // The wait also covers the gap while the new list is not yet submitted.
        await(() -> activity.adapter.getCurrentList() != null && "ugc01".equals(activity.adapter.getCurrentList().get(0).getId()));
        assertEquals("ugc08", activity.adapter.getCurrentList().get(7).getId());
    }

    @Test
    public void ownWorksJoinThePagesInsideTheirLikesWindows() {
        // ugc05 and mine4 are reported. ugc02 is collected and liked. The own works carry likes of
        // 30, 24, 10 and 40.
        AppHelper.putStringPrefWithContext(RuntimeEnvironment.getApplication(), "prefLocalPaintings", "[{id:ugc05,ugcReported:true},"
                + "{id:ugc02,isCollect:1,ugcLiked:true},{id:mine1,likes:30,ugcOwn:true},{id:mine3,likes:24,ugcOwn:true},"
                + "{id:mine2,likes:10,ugcOwn:true},{id:mine4,likes:40,ugcOwn:true,ugcReported:true}]");
        // Source 1 serves the order seen first in the gallery test, which would lead with ugc05.
        UgcPageDataSource source = new UgcPageDataSource(1, new InvalidateState());
        loadInitial(source);
        loadAfter(source, 2);
        // Reported works dropped; own works within the page's likes, ends included, once.
        assertEquals("ugc02 ugc06 mine1 ugc03 mine3", ids(pages.get(0)));
        assertEquals("ugc07 ugc04 mine2 ugc08 ugc01", ids(pages.get(1)));
        // The server's ugc02 takes its collected and liked state from the local entry.
        assertEquals(1, pages.get(0).get(0).isCollect());
        assertTrue(pages.get(0).get(0).getUgcLiked());
        // The first page points to page 2, and page 2 points to page 3.
        assertEquals(List.of(2, 3), nextKeys);
    }

    @Test
    public void aNewSourceReloadsThePagesReachedAndAFailedPageIsEmpty() {
        // All sources share one InvalidateState, which carries the pages reached from one source
        // to the next.
        InvalidateState state = new InvalidateState();
        loadAfter(new UgcPageDataSource(0, state), 2);
        // The new source reloads both pages reached, 8 works in one result, and its next key is 3.
        loadInitial(new UgcPageDataSource(0, state));
        assertEquals("ugc01 ugc02 ugc03 ugc04 ugc05 ugc06 ugc07 ugc08", ids(pages.get(1)));
        AppServer.stop();
        // With the server down, page 3 comes back empty, yet the next key still moves on to 4, as
        // nextKeys shows.
        loadAfter(new UgcPageDataSource(0, state), 3);
        assertTrue(pages.get(2).isEmpty());
        assertEquals(List.of(3, 3, 4), nextKeys);
    }
}
