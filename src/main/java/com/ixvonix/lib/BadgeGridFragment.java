package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * The badge page's grid of badges.
 */
public class BadgeGridFragment extends Fragment {
    public BadgePageController controller;
}
