// Stand-in: InMobi SDK.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    public static void a() { }
}
