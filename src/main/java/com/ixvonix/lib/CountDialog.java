package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog showing a count; TextUtils2.newCountDialog creates it with its "count" argument.
 */
public class CountDialog extends DialogFragment {
}
