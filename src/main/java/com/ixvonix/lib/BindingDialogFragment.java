package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A card dialog over its views (binding).
 */
public class BindingDialogFragment extends DialogFragment {
    public FragmentBinding binding;
}
