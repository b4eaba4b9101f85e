package com.ixvonix.lib;

import java.util.Locale;

/**
 * The user's country: the country code of the device's locale.
 */
public final class CountryUtils {
    private CountryUtils() {
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
