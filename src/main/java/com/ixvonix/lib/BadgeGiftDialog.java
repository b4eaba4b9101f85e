package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * A badge event's gift dialog; its "go" button (ClickRouter kind 1) runs the guide action, then claims the gift.
 */
public class BadgeGiftDialog extends DialogFragment {

    /** Where "go" leads, when the event names a place. */
    public GuideAction guideAction;
}
