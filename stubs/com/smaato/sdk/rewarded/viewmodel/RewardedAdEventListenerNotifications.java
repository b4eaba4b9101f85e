// Stand-in for the Smaato SDK's rewarded ad notifications: there is no Smaato rewarded ad, so no error is told.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public class RewardedAdEventListenerNotifications {
    public static void f(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
    }
}
