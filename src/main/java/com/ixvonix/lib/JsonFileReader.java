package com.ixvonix.lib;

import android.content.Context;

/**
 * A JSON file among the app's private files (Firebase Remote Config's config storage).
 * CallableTask 5 reads it under a lock on this reader.
 */
public final class JsonFileReader {
    public final Context context;
    public final String fileName;

    public JsonFileReader(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
