// Stand-in for the InMobi ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.inmobi.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class E0 {
    public static void a(E0 owner, Function0 action, Function1 callback) {
    }
}
