package com.ixvonix.lib;

import android.content.Intent;

/**
 * A service's handling of one intent that it was started with (Firebase Messaging's intent service).
 */
public interface IntentRunner {
    void handleIntent(Intent intent);
}
