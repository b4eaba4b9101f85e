// Stand-in: Google Mobile Ads SDK; the units a test makes fail; every other unit fills.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class MobileAds {
    /** Ad unit ids whose loads fail with "No fill"; only a test adds to it. */
    public static final Set<String> failingUnits = new HashSet<>();

    private MobileAds() { }
}
