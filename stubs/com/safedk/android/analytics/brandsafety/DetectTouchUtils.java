// Stand-in for AppLovin SafeDK's touch instrumentation: it records nothing here.
package com.safedk.android.analytics.brandsafety;

import android.view.MotionEvent;

public final class DetectTouchUtils {
    private DetectTouchUtils() {
    }

    public static void activityOnTouch(String sdkPackage, MotionEvent event) {
    }

    public static void viewOnTouch(String sdkPackage, android.view.View view, MotionEvent event) {
    }
}
