// Stand-in: Smaato SDK internals; the error goes to the listener, the others do nothing here.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;

public class RewardedAdEventListenerNotifications {
    public static void f(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) { }

    public static void h(RewardedAdEventListenerNotifications notifications, Consumer consumer) { }

    public static void j(EventListener listener, RewardedRequestError error) {
        listener.onAdFailedToLoad(error);
    }
}
