package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * An information dialog; its close is DispatchingCallback 21.
 */
public class InfoDialog extends DialogFragment {
}
