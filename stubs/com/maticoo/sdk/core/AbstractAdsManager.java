// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.core;

import android.view.View;

public class AbstractAdsManager {
    public static void a(AbstractAdsManager manager, View view) {
    }
}
