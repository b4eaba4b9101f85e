package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A prompt; its close is DispatchingCallback 20.
 */
public class PromptDialog extends DialogFragment {
}
