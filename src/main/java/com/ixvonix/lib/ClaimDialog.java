package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A claim dialog; its close is DispatchingCallback 24.
 */
public class ClaimDialog extends DialogFragment {
}
