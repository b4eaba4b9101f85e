package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The shop dialog; its close is DispatchingCallback 22.
 */
public class ShopDialog extends DialogFragment {
}
