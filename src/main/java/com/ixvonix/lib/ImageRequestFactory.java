/*
 * Builds Android Bundles; each call makes a new Bundle, so callers never share or change one
 * another's instance.
 */
package com.ixvonix.lib;

import android.os.Bundle;

public final class ImageRequestFactory {
    private ImageRequestFactory() {
    }

    /** A bundle holding one string. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
