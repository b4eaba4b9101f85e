package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * The fragment that hosts the task lists. A bonus deep link leaves its task here for the lists.
 */
public class HostFragment extends Fragment {
    public static boolean bonusDeepLink;
    public static String bonusTaskId;
}
