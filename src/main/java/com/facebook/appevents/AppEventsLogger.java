package com.facebook.appevents;

import android.os.Bundle;

import com.ixvonix.lib.AppHelper;

/**
 * The app's app-events logger for one activity and app id (the app's own class under this package
 * name): events go to the app's analytics.
 */
public final class AppEventsLogger {
    public final String activityName;
    public final String appId;

    public AppEventsLogger(String activityName, String appId) {
        this.activityName = activityName;
        this.appId = appId;
    }

    /** Logs the event with its parameters. */
    public void logEvent(Bundle parameters, String eventName) {
        AppHelper.dispatchEvent(parameters, eventName);
    }
}
