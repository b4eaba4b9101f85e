package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Told of an analytics event: its name and parameters.
 */
public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle params);
}
