package com.facebook.appevents;

import android.os.Bundle;

/**
 * Logs events that carry a value through an app-events logger (the app's own class under this
 * package name).
 */
public final class ValueEventsLogger {
    public final AppEventsLogger logger;

    public ValueEventsLogger(AppEventsLogger logger) {
        this.logger = logger;
    }

    /** Logs the event with its value added to the parameters as "_valueToSum". */
    public void logValueEvent(String eventName, double valueToSum, Bundle parameters) {
        parameters.putDouble("_valueToSum", valueToSum);
        this.logger.logEvent(parameters, eventName);
    }
}
