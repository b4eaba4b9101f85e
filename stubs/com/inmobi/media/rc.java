// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;

public class rc {
    public static void a(E0 request, rc owner, InMobiAdRequestStatus status) {
    }
}
