// Stand-in for Google Analytics for Firebase's event names: zza gives the public name of an internal one, or null.
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public final class zzjf {
    private static final Map<String, String> PUBLIC_NAMES = new HashMap<>();

    static {
        PUBLIC_NAMES.put("_ae", "app_exception");
        PUBLIC_NAMES.put("_f", "first_open");
        PUBLIC_NAMES.put("_s", "session_start");
        PUBLIC_NAMES.put("_e", "user_engagement");
        PUBLIC_NAMES.put("_vs", "screen_view");
    }

    private zzjf() {
    }

    public static String zza(String name) {
        return PUBLIC_NAMES.get(name);
    }
}
