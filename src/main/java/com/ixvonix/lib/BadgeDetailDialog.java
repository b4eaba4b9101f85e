package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

/**
 * A badge's detail dialog; "collect more" (ClickRouter kind 2) opens the task list with the badge and closes the badge page.
 */
public class BadgeDetailDialog extends DialogFragment {
    public static String tag = "BadgeDetailDialog";

    public Serializable badgeInfo;
    /** The badge page that showed the dialog. */
    public BadgeDetailListener listener;
}
