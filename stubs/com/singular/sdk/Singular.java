// Stand-in for the Singular attribution SDK: init only checks and keeps its configuration; nothing is sent.
package com.singular.sdk;

import android.content.Context;

public final class Singular {
    private static SingularConfig config;

    private Singular() {
    }

    public static boolean init(Context context, SingularConfig singularConfig) {
        if (context == null || singularConfig == null) {
            throw new IllegalArgumentException("Singular needs a context and a configuration");
        }
        config = singularConfig;
        return true;
    }

    public static boolean isInitialized() {
        return config != null;
    }
}
