package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The user pays a picture's price in diamonds: the diamonds go, the picture counts as unlocked by
 * diamonds (kept in the app's database too), and it opens.
 */
public final class DiamondConfirmListener implements Runnable {
    public final HostFragment fragment;
    public final int diamonds;
    public final PaintingTaskPresenter presenter;
    public final PaintingTaskBrief task;
    public final FragmentActivity activity;

    public DiamondConfirmListener(HostFragment fragment, int diamonds, PaintingTaskPresenter presenter,
            PaintingTaskBrief task, FragmentActivity activity) {
        this.fragment = fragment;
        this.diamonds = diamonds;
        this.presenter = presenter;
        this.task = task;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.fragment.diamondViewModel.spend(this.diamonds);
        UnlockTaskInfo info = new UnlockTaskInfo(this.task.getId(), "diamond");
        this.fragment.unlockTaskInfos.add(info);
        PaintingDataBase.getInstance().unlockDao().insert(info);
        // The card drops its lock at once.
        this.fragment.mPaintingTaskAdapter.notifyDataSetChanged();
        PaintingTaskPresenter.openTask(this.presenter, this.task);
    }
}
