// Stand-in: Vungle SDK internals.
package com.vungle.ads.internal.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ImageLoader {
    public static void a(String url, Function1 onLoaded) { }
    public static void b(String url, Function2 onLoaded) { }
}
