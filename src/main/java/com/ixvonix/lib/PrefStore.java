package com.ixvonix.lib;

import com.bluelinelabs.logansquare.LoganSquare;
import com.moloco.sdk.internal.publisher.i0;

import java.io.IOException;
import java.util.List;

public final class PrefStore {
    private PrefStore() {
    }

    /**
     * Saves the list as JSON under key. The elements are written with the mapper of the first
     * element's class, so they must all be of that class; an empty list is saved as "[]".
     */
    public static void putList(List<?> list, String key) {
        try {
            String json = list.isEmpty() ? "[]" : LoganSquare.serialize((List) list, list.get(0).getClass());
            AppHelper.putStringPref(key, json);
        } catch (IOException e) {
            i0.M("PrefStore", "putList " + key + " failed", e);
        }
    }
}
