package com.norsalix.art.request;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's country configuration: the country codes it lists.
 */
public class CountryConfigResponse {
    public List<String> countryCodes = new ArrayList<>();

    @Override
    public String toString() {
        return "CountryConfigResponse(countryCodes=" + this.countryCodes + ")";
    }
}
