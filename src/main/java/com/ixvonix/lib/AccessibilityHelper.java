/*
 * Static pass-through that gives the node a minimum interval between content-change events, as a
 * java.time.Duration.
 */
package com.ixvonix.lib;

import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityHelper {
    public static void setMinDuration(AccessibilityNodeInfo accessibilityNodeInfo, Duration duration) {
        accessibilityNodeInfo.setMinDurationBetweenContentChanges(duration);
    }
}
