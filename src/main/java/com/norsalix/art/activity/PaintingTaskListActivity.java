package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ixvonix.lib.AchievementRemindTask;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.DispatchingCallback;
import com.ixvonix.lib.EventItemsLoader;
import com.ixvonix.lib.EventListHolder;
import com.ixvonix.lib.EventRecommendAdapter;
import com.ixvonix.lib.HostFragment;
import com.ixvonix.lib.NotificationPermissionTask;
import com.ixvonix.lib.HintHost;
import com.ixvonix.lib.TabInfo;
import com.ixvonix.lib.TaskListPage;
import com.ixvonix.lib.TaskListPresenter;
import com.ixvonix.lib.TaskListTab;
import com.norsalix.art.R;

import java.util.ArrayList;
import java.util.List;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.StartupTaskScheduler;

/**
 * The task list, the app's main screen. Opened from the launch with key_show_promotion, it shows
 * the subscription promotion first; opened with list_key, it shows that list.
 */
public class PaintingTaskListActivity extends BaseActivity {
    /** Whether the task list is on screen. */
    public static boolean isVisible;
    /** The start-up tasks, offered their turn each time the list comes on screen. */
    public final StartupTaskScheduler startupTasks = new StartupTaskScheduler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_painting_task_list);
        setUpTabs();
        // The list named by list_key: "daily" the daily tab, any other key the library's page of it.
        String listKey = getIntent().getStringExtra("list_key");
        if ("daily".equals(listKey)) {
            selectTab(TabInfo.TASKS.ordinal());
        } else {
            ((HintHost) getSupportFragmentManager().findFragmentById(R.id.fl_task_list_content)).listKey = listKey;
        }
        startupTasks.add(new NotificationPermissionTask(this, new HostFragment()));
        startupTasks.add(new AchievementRemindTask(this));
        EventListHolder events = new EventListHolder();
        events.eventAdapter = new EventRecommendAdapter(this);
        events.eventAdapter.container = findViewById(R.id.ll_task_list_events);
        new EventItemsLoader(0).eventItems.observe(this, new DispatchingCallback(events, 19)::invoke);
        findViewById(R.id.tv_task_list_search).setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        findViewById(R.id.tv_task_list_gallery).setOnClickListener(v -> startActivity(new Intent(this, UgcGalleryActivity.class)));
        findViewById(R.id.tv_task_list_settings).setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        if (savedInstanceState == null && getIntent().getBooleanExtra("key_show_promotion", false)) {
            startActivity(new Intent(this, HalloweenPromotionActivity.class).putExtra("from", "openscreen"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isVisible = true;
        startupTasks.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    /** What the tab bar's marks follow (TaskListUtils). */
    public TaskListPresenter taskListPresenter = new TaskListPresenter();
    public final List<TaskListTab> tabs = new ArrayList<>();
    public int selectedTab = -1;

    /** One tab per TabInfo over the pages: the library's galleries, then the daily tasks. */
    private void setUpTabs() {
        LinearLayout tabBar = findViewById(R.id.ll_tabs);
        for (TabInfo tabInfo : TabInfo.values()) {
            TaskListTab tab = new TaskListTab(this);
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setTabInfoOrdinal(tabInfo.ordinal());
            tab.setTabText(tabInfo);
            tab.setNormalTabTextColor(0xFF7A6A8A);
            tab.setOnClickListener(v -> selectTab(tabInfo.ordinal()));
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            this.tabs.add(tab);
        }
        selectTab(0);
    }

    /** Shows the tab's page; only the selected tab is activated. */
    public void selectTab(int index) {
        if (index == this.selectedTab) {
            return;
        }
        this.selectedTab = index;
        for (TaskListTab tab : this.tabs) {
            tab.setActivated(tab.getTabInfoOrdinal() == index);
        }
        Fragment page = AppHelper.getTabInfo(index) == TabInfo.DEFAULT ? new HintHost() : new TaskListPage();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_task_list_content, page).commitNow();
    }

    /** A gallery was scrolled by (dx, dy); the tab bar stays as it is. */
    public void onListScrolled(float dx, float dy) {
    }

    /** After a sync has brought in the saved game, the task lists show it. */
    public void refreshAfterSync() {
        PaintingTaskManager.refreshAllTaskLists();
    }
}
