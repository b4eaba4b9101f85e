// Stand-in: HyBid (PubNative) SDK internals.
package net.pubnative.lite.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class UserAgentProvider {
    public static void a(UserAgentProvider provider, Context context, SharedPreferences preferences) { }
}
