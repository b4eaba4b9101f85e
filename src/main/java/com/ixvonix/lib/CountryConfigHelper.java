package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * The country codes of the last country configuration.
 */
public final class CountryConfigHelper {
    public static List<String> countryList = new ArrayList<>();

    private CountryConfigHelper() {
    }
}
