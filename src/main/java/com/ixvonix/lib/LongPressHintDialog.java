package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The long-press hint: its hint view (clLongPressHint) gives way to its content (clContainer)
 * (ClickHintListener); the collect overlay (HighlightImageFragment) shows as one.
 */
public class LongPressHintDialog extends DialogFragment {
    public static boolean isShowing;
    public View clLongPressHint;
    public View clContainer;
}
