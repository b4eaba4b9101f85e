// Stand-in for the Moloco ad SDK: an internal error of an ad.
package com.moloco.sdk.internal;

public class f0 {
    public final String description;

    public f0(String description) {
        this.description = description;
    }
}
