package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * A badge page as a detail dialog's listener: kind 0 a BadgeTabFragment, any other kind a BadgeGridFragment.
 */
public final class BadgeDetailCallback implements BadgeDetailListener {
    public final Fragment fragment;
    public final int kind;

    public BadgeDetailCallback(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
