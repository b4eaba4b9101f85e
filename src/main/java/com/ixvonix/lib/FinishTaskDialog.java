package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog shown when a task is finished; TextUtils2.newFinishDialog creates it with the task
 * "id" and "isFinishedAll" arguments.
 */
public class FinishTaskDialog extends DialogFragment {
}
