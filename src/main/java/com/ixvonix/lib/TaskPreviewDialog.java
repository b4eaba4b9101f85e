package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The preview of a task; TextUtils2.newTaskPreviewDialog creates it with its "task_preview"
 * argument.
 */
public class TaskPreviewDialog extends DialogFragment {
}
