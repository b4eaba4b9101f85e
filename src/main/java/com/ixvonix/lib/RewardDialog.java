package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The bonus reward's claim dialog; its close (DispatchingCallback 18) opens the library the first time.
 */
public class RewardDialog extends DialogFragment {
}
