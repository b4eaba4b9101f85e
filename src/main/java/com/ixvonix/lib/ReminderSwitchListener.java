/*
 * Switch listener whose type picks the setting: type 0 sets a static debug flag on
 * DeveloperActivity, and other types log the reminder toggle and store it as a boolean preference.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.norsalix.art.activity.DeveloperActivity;

public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;

    public ReminderSwitchListener(int type) {
        this.type = type;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                DeveloperActivity.debugEnabled = isChecked;
                return;
            default:
                int mode = TaskListSettings.mode;
                String tag = AppStrings.TAG;
                Bundle bundle = new Bundle();
                // The event carries On or Off under the key button, and it is sent before the
                // preference is saved.
                bundle.putString("button", isChecked ? "On" : "Off");
                AppHelper.dispatchEvent(bundle, "TaskList_Reminder_onClick");
                AppHelper.putBooleanPref("prefTaskRemindMeOn", isChecked);
                return;
        }
    }
}
