/*
 * A ScheduledTask that shows the achievement reminder dialog on the given list activity's fragment
 * manager and then records in preferences that the dialog was shown. Its canExecute answers false
 * whatever the scheduled flag is, and its priority is the constant 99.
 */
package com.ixvonix.lib;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.Achievement;

public final class AchievementRemindTask implements ScheduledTask {
    public final PaintingTaskListActivity activity;

    public AchievementRemindTask(PaintingTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canExecute(boolean scheduled) {
        return false;
    }

    @Override
    public void execute() {
        Achievement.Companion companion = Achievement.Companion;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        ParamChecks.checkNotNullValue(supportFragmentManager, "supportFragmentManager");
        companion.showAchievementRemindDialog(supportFragmentManager);
        // The flag is written only after the show call returns, so an exception from showing the
        // dialog leaves it unset.
        AppHelper.putBooleanPref("prefAchievementRemindDialogShown", true);
    }

    @Override
    public int getPriority() {
        return 99;
    }
}
