/*
 * Derives both lists from shared preferences each time load runs. The constructor loads once.
 * checkIn and receive each write their preference, pay the reward into the hint and ad-card
 * counts, then load again so the LiveData shows the new statuses. Check-in and the daily task are
 * keyed to the current date, so a new day enables them again without any reset.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.norsalix.art.R;
import com.norsalix.art.model.ItemSignInfo;
import com.norsalix.art.model.ItemTaskInfo;
import com.norsalix.art.model.RewardsInfo;
import com.norsalix.art.model.SignStatusEnum;
import com.norsalix.art.model.TaskStatusEnum;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The task list's daily page: the 7-day check-in ("prefCheckInDays" days checked in, the last on
 * "prefLastCheckInDate") and today's tasks with their rewards, paid in hints and ad cards.
 */
public class TaskListViewModel extends ViewModel {
    /** Each day's reward: hints, then ad cards. */
    static final int[][] SIGN_REWARDS = {{1, 0}, {0, 1}, {2, 0}, {0, 1}, {2, 0}, {1, 1}, {3, 2}};

    public final MutableLiveData<List<ItemSignInfo>> signs = new MutableLiveData<>();
    public final MutableLiveData<List<ItemTaskInfo>> tasks = new MutableLiveData<>();

    public TaskListViewModel() {
        load();
    }

    /**
     * Dates are compared as yyyy-MM-dd strings in the device's time zone; Locale.US keeps the
     * digits ASCII whatever the device locale.
     */
    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** Reads the check-in and the tasks from the preferences. */
    public void load() {
        // The modulo wraps the streak: with 7 stored, days is 0, so the next day the row starts
        // over at day 1.
        int days = AppHelper.getPrefs().getInt("prefCheckInDays", 0) % 7;
        boolean signedToday = today().equals(AppHelper.getStringPref("prefLastCheckInDate", null));
        List<ItemSignInfo> signList = new ArrayList<>();
        for (int day = 1; day <= 7; day++) {
            // Days up to the count are signed, and only the next day is enabled, and only if no
            // check-in happened today. For example, with days 2 and no check-in today, days 1–2
            // are signed, day 3 is enabled and days 4–7 are disabled; after a check-in today, day
            // 3 is disabled too.
            SignStatusEnum status = day <= days ? SignStatusEnum.SIGN_STATUS_SIGNED
                    : day == days + 1 && !signedToday ? SignStatusEnum.SIGN_STATUS_ENABLED : SignStatusEnum.SIGN_STATUS_DISABLED;
            signList.add(new ItemSignInfo(day, SIGN_REWARDS[day - 1][0], SIGN_REWARDS[day - 1][1], R.drawable.bg_sign_day,
                    R.drawable.ic_widget_hint, status.getValue()));
        }
        this.signs.setValue(signList);
        // The pictures finished today, as DailyTaskReportJob counts them.
        String doneDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // The stored count only applies when its date is today's, so yesterday's count reads as 0
        // without ever being cleared.
        int done = doneDate.equals(AppHelper.getStringPref("prefTodayDoneTaskDate", null)) ? AppHelper.getPrefs().getInt("prefTodayDoneTask", 0) : 0;
        boolean received = today().equals(AppHelper.getStringPref("prefDailyTaskReceived", null));
        // Received takes priority: once the reward is taken today the task shows as completed.
        // Before that, 3 or more done shows it as waiting to be received.
        TaskStatusEnum status = received ? TaskStatusEnum.TASK_STATUS_COMPLETED
                : done >= 3 ? TaskStatusEnum.TASK_STATUS_WAIT_RECEIVE : TaskStatusEnum.TASK_STATUS_DEFAULT;
        List<ItemTaskInfo> taskList = new ArrayList<>();
        // Progress is capped at the target of 3, so 5 pictures done show as 3 of 3; the
        // RewardsInfo built here is what receive pays.
        taskList.add(new ItemTaskInfo(1, AppContextProvider.getContext().getString(R.string.daily_task_finish_pictures), 3,
                R.drawable.ic_widget_hint, new RewardsInfo(2, 1), Math.min(done, 3), status.getValue()));
        this.tasks.setValue(taskList);
    }

    /** Checks in today, when today is the day to: its reward is paid. */
    public boolean checkIn(ItemSignInfo item) {
        // Only an item that load built as enabled can check in, so a second tap the same day, or a
        // tap on any other day, is refused.
        if (item.getStatus() != SignStatusEnum.SIGN_STATUS_ENABLED.getValue()) {
            return false;
        }
        // The new count comes from the stored count, not from the item's day, and wraps as load
        // does: 7 becomes 1.
        AppHelper.putIntPref(AppHelper.getPrefs().getInt("prefCheckInDays", 0) % 7 + 1, "prefCheckInDays");
        AppHelper.putStringPref("prefLastCheckInDate", today());
        pay(item.getHintCount(), item.getAdCount());
        load();
        return true;
    }

    /** Takes the reward of a done task. */
    public boolean receive(ItemTaskInfo item) {
        // Only a task waiting to be received can pay, and the received date then marks it
        // completed, so its reward is paid at most once a day.
        if (item.getStatus() != TaskStatusEnum.TASK_STATUS_WAIT_RECEIVE.getValue()) {
            return false;
        }
        AppHelper.putStringPref("prefDailyTaskReceived", today());
        pay(item.getRewards().getHint(), item.getRewards().getAdcard());
        load();
        return true;
    }

    /**
     * The new hint total goes both to the preference and to the shared HintCounts value, so
     * screens observing it update; ad cards are only stored.
     */
    static void pay(int hints, int adCards) {
        int hintCount = AppHelper.getPrefs().getInt("prefRewardHintCount", 0) + hints;
        AppHelper.putIntPref(hintCount, "prefRewardHintCount");
        HintCounts.instance.getValue().count.setValue(hintCount);
        AppHelper.putIntPref(AppHelper.getPrefs().getInt("prefAdTicketCount", 0) + adCards, "prefAdTicketCount");
    }
}
