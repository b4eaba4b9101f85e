package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * The badge page's tab of badges.
 */
public class BadgeTabFragment extends Fragment {
    public BadgePageController controller;
}
