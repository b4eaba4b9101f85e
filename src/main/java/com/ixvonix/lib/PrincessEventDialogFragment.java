package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The princess event dialog; AppHelper.newEventDetailDialog creates it with its arguments.
 */
public class PrincessEventDialogFragment extends DialogFragment {
}
