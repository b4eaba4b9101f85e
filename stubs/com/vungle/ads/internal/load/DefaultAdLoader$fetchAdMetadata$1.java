// Stand-in: Vungle SDK internals; no answer is handled.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public class DefaultAdLoader$fetchAdMetadata$1 {
    public static void a(DefaultAdLoader loader, Throwable error) { }

    public static void b(DefaultAdLoader loader, Placement placement, Response response) { }
}
