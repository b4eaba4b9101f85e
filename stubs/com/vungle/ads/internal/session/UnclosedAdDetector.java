// Stand-in for the Vungle SDK's detector of ads left open by a killed process: with no Vungle SDK, none are found.
package com.vungle.ads.internal.session;

import java.util.Collections;

public final class UnclosedAdDetector {
    public static Object c(UnclosedAdDetector detector) {
        return Collections.emptyList();
    }

    public static void b(UnclosedAdDetector detector, String adId) {
    }
}
