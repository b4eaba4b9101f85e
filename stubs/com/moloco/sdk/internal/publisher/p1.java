// Stand-in for the Moloco ad SDK: a banner show listener that is also told of internal errors.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.f0;
import com.moloco.sdk.publisher.BannerAdShowListener;

public interface p1 extends BannerAdShowListener {
    void a(f0 internalError);
}
