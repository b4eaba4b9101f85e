// Stand-in for the Smaato SDK's interstitial notifications: there is no Smaato interstitial, so no error is told.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public class EventListenerNotifications {
    public static void g(EventListener listener, EventListenerNotifications notifications, Throwable error) {
    }
}
