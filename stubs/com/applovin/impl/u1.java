// Stand-in for an AppLovin SDK internal view (its creative debugger's button); no AppLovin SDK here, so a click on it does nothing.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

public class u1 {
    public static void X(u1 owner, Activity activity, com.applovin.impl.sdk.k sdk, View view) {
    }
}
