package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The detail dialog of a painting task; TextUtils2.newTaskDialog creates it with the task id
 * ("extra_id") and, when known, the theme and module of its brief.
 */
public class DialogFragmentHost extends DialogFragment {
}
