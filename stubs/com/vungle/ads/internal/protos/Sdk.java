// Stand-in for the Vungle SDK's report messages: only the error reason kinds, which nothing here raises.
package com.vungle.ads.internal.protos;

public final class Sdk {
    private Sdk() {
    }

    public static final class SDKError {
        public enum Reason {
            UNKNOWN_ERROR
        }
    }
}
