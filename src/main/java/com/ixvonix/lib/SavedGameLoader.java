package com.ixvonix.lib;

import android.content.Context;

/** A sync of one type of saved data and who hears its end. */
public final class SavedGameLoader {
    public final Context context;
    public final String type;
    public final ErrorListener callback;

    public SavedGameLoader(Context context, String type, ErrorListener callback) {
        this.context = context;
        this.type = type;
        this.callback = callback;
    }
}
