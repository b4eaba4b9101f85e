// Stand-in: Vungle SDK internals; there is no advertising id here, so the callback hears null.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public class AndroidPlatform {
    public static void b(AndroidPlatform platform, Consumer consumer) {
        consumer.accept(null);
    }
}
