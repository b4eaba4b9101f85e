// Stand-in: InMobi SDK.
package com.inmobi.sdk;

public final class InMobiSdk {
    public static void b() { }
}
