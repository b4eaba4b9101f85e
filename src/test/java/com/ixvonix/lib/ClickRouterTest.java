/*
 * Drives ClickRouter and DispatchRunnable3 with real views, fragments and activities under
 * Robolectric. It checks the effect of each click: a news like sent to the server, a month header
 * toggled, activities started from badge and event screens, a gift claimed, and a card click
 * position. ClickRouter is built with an int kind first, followed by the objects that kind acts
 * on. setUp starts the local AppServer and sets ApiClientHolder's base URL property to its
 * address. The server records what it receives, so the tests can read the likes sent by a click.
 */
package com.ixvonix.lib;

import static com.norsalix.art.activity.UgcGalleryActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** ClickRouter's kinds whose hosts the app has no screen for, one from its host, and DispatchRunnable3's card click. */
@RunWith(RobolectricTestRunner.class)
public class ClickRouterTest {
    private final Application app = RuntimeEnvironment.getApplication();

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
    }

    // L11 news like: the first like goes to the server and counts once; a second click sends nothing.
    @Test
    public void newsLikeIsSentOnce() throws Exception {
        View like = new View(app);
        TextView count = new TextView(app);
        NewsInfo news = new NewsInfo();
        news.id = "news1";
        // With 999 likes, one like brings the total to 1000, which the counter shows abbreviated
        // as 1.0K.
        news.like = 999;
        NewsViewModel model = new NewsViewModel(app);
        ClickRouter router = new ClickRouter(8, new NewsViewHolder(new FrameLayout(app), like, count), news, model);
        router.onClick(like);
        // The like reaches the server asynchronously, so the test polls until the server has
        // recorded it before checking the views.
        await(() -> AppServer.newsLikes.containsKey("news1"));
        assertEquals("1.0K", count.getText().toString());
        // A successful like marks the view selected, sets news.heart and records the id in the
        // view model's likedIds.
        assertTrue(like.isSelected() && news.heart && model.likedIds.contains("news1"));
        router.onClick(like);
        // The sleep and idle give a second request time to arrive; the server count staying at 1
        // and the total at 1000 show that none was sent.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, (int) AppServer.newsLikes.get("news1"));
        assertEquals(1000L, news.getLike());
    }

    // L11 month toggle: a header's click opens its month, a second closes it.
    @Test
    public void monthHeaderTogglesItsMonth() {
        DailyListFragment fragment = new DailyListFragment();
        fragment.dailyListAdapter = new DailyListAdapter();
        MonthHeaderBinder header = new MonthHeaderBinder("2024", "10", new MonthToggleListener(fragment));
        fragment.dailyListAdapter.headers.add(header);
        // Kind 6 binds the click to this header and month; the clicked view itself is passed as
        // null.
        ClickRouter router = new ClickRouter(6, header, "2024", "10");
        router.onClick(null);
        assertTrue(header.selected);
        router.onClick(null);
        assertFalse(header.selected);
        // Closing the month removes it from the adapter's selectedMonths again.
        assertTrue(fragment.dailyListAdapter.selectedMonths.isEmpty());
    }

    // L11 badge detail, gift and event recommendation: the task list opens, the badge page closes.
    @Test
    public void badgeAndEventClicksOpenTheTaskList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BadgeDetailDialog detail = new BadgeDetailDialog();
        BadgeGridFragment grid = new BadgeGridFragment();
        grid.controller = new BadgePageController();
        // The grid's controller holds an ActivityCloser for host, and the test expects host to be
        // finishing after the click.
        grid.controller.owner.closer = new ActivityCloser(host);
        detail.listener = new BadgeDetailCallback(grid, 1);
        detail.show(host.getSupportFragmentManager(), BadgeDetailDialog.tag);
        shadowOf(Looper.getMainLooper()).idle();
        // Kind 2 starts PaintingTaskListActivity with key_from set to badge_quest.
        new ClickRouter(2, host, detail, "badge1").onClick(null);
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(PaintingTaskListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("badge_quest", opened.getStringExtra("key_from"));
        assertTrue(host.isFinishing());

        FragmentActivity eventHost = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        com.norsalix.art.model.EventItem event = new com.norsalix.art.model.EventItem("card_halloween", 1);
        // Kind 3 with an event recommendation starts an activity carrying the event's key as
        // eventKey.
        new ClickRouter(3, new EventRecommendAdapter(eventHost), event, "1").onClick(null);
        assertEquals("card_halloween", shadowOf(eventHost).getNextStartedActivity().getStringExtra("eventKey"));

        BadgeGiftDialog gift = new BadgeGiftDialog();
        List<String> opens = new ArrayList<>();
        gift.guideAction = new GuideAction("halloween", (key, from) -> opens.add(key + "/" + from));
        gift.show(eventHost.getSupportFragmentManager(), "gift");
        shadowOf(Looper.getMainLooper()).idle();
        com.norsalix.art.model.BadgeEventInfo info = new com.norsalix.art.model.BadgeEventInfo();
        info.id = "badge_autumn";
        // Kind 1 on the gift dialog runs its guide action with the halloween key and the guide
        // source, and stores the badge id under prefBadgeGiftClaimed.
        new ClickRouter(1, gift, info, "badge_autumn").onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("halloween/guide"), opens);
        assertEquals("badge_autumn", AppHelper.getStringPrefWithContext(app, "prefBadgeGiftClaimed"));
    }

    // L3: a card click reaches the contract at the centre of the card's picture.
    @Test
    public void cardClickAtThePicturesCentre() {
        Point[] clicked = new Point[1];
        // A dynamic proxy implements the contract, keeps the Point from any call whose first
        // argument is one, and returns null for every call.
        PaintingTaskContract contract = (PaintingTaskContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {PaintingTaskContract.class}, (proxy, method, args) -> {
                    if (args != null && args[0] instanceof Point) {
                        clicked[0] = (Point) args[0];
                    }
                    return null;
                });
        GalleryPageAdapter adapter = new GalleryPageAdapter(app, "", "library", contract);
        TaskViewHolder holder = (TaskViewHolder) adapter.onCreateViewHolder(new FrameLayout(app), 0);
        // A 201 by 301 layout puts the centre at (100, 150) under integer halving: 201/2 = 100 and
        // 301/2 = 150.
        holder.contentView.layout(0, 0, 201, 301);
        new DispatchRunnable3(3, holder, adapter, new PaintingTaskBrief()).run();
        assertEquals(new Point(100, 150), clicked[0]);
    }
}
