package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import com.norsalix.art.model.PrincessEventInfo;

import java.util.List;
import java.util.Random;

/**
 * Picks one of several locked princess event tasks after a short draw, unlocks it and hands it to the dialog, which
 * is busy meanwhile.
 */
public final class UnlockTask implements Runnable {
    /** How long the draw runs, in milliseconds. */
    public static final long DRAW_MILLIS = 1000L;

    public final PrincessEventDialogFragment fragment;
    public final List<String> lockedTaskIdList;

    public UnlockTask(PrincessEventDialogFragment fragment, List<String> lockedTaskIdList) {
        this.fragment = fragment;
        this.lockedTaskIdList = lockedTaskIdList;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).postDelayed(this, DRAW_MILLIS);
    }

    @Override
    public void run() {
        String taskId = this.lockedTaskIdList.get(new Random().nextInt(this.lockedTaskIdList.size()));
        PrincessEventInfo.Companion.getPrincessEventInfo().recordTaskUnlocked(taskId);
        this.fragment.unlockTask = null;
        this.fragment.isBusy = false;
        this.fragment.onTaskUnlocked(taskId);
    }
}
