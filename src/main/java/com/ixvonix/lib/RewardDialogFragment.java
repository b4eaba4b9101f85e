package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A reward dialog; its close is DispatchingCallback 23.
 */
public class RewardDialogFragment extends DialogFragment {
}
