package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A text the server provides; the default text stands in when the server gives none.
 */
public final class TextInfoResource {
    public final MutableLiveData<String> liveData = new MutableLiveData<>();

    public static String defaultText() {
        return "";
    }
}
