// Stand-in for the Vungle SDK loader's metadata callback: there are no Vungle ads, so no answer is handled.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;

public final class DefaultAdLoader$fetchAdMetadata$1 {
    private DefaultAdLoader$fetchAdMetadata$1() {
    }

    public static void b(DefaultAdLoader loader, Placement placement, Response response) {
    }
}
