package com.norsalix.art.model;

import com.ixvonix.lib.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The princess event: its days, its tasks, the hearts collected (kept in the preferences) and the tasks unlocked
 * with them.
 */
public class PrincessEventInfo {
    public static final Companion Companion = new Companion();
    /** Hearts that one unlock costs. */
    public static final int UNLOCK_HEARTS = 300;
    private static PrincessEventInfo info;

    /** The event's first day and the day after its last, in milliseconds. */
    public long startTime;
    public long endTime;
    public final List<String> taskIdList = new ArrayList<>();
    public final List<String> unlockedTaskIdList = new ArrayList<>();

    public static final class Companion {
        public synchronized PrincessEventInfo getPrincessEventInfo() {
            if (info == null) {
                info = new PrincessEventInfo();
            }
            return info;
        }
    }

    public boolean isInInterval() {
        long now = System.currentTimeMillis();
        return now >= this.startTime && now < this.endTime;
    }

    public boolean isAllUnlocked() {
        return this.unlockedTaskIdList.containsAll(this.taskIdList);
    }

    public int getHeartCount() {
        return AppHelper.getPrefs().getInt("prefPrincessEventHeart", 0);
    }

    /** Spends the hearts of one unlock. */
    public void consumeHeart() {
        AppHelper.putIntPref(getHeartCount() - UNLOCK_HEARTS, "prefPrincessEventHeart");
    }

    public List<String> getTaskIdList() {
        return this.taskIdList;
    }

    public List<String> getUnlockedTaskIdList() {
        return this.unlockedTaskIdList;
    }

    public void recordTaskUnlocked(String taskId) {
        this.unlockedTaskIdList.add(taskId);
    }
}
