package com.ixvonix.lib;

import android.content.Context;

import org.json.JSONException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A JSON file among the app's private files (Firebase Remote Config's config storage).
 * CallableTask 5 reads it, and write stores a configuration, under a lock on this reader.
 */
public final class JsonFileReader {
    public final Context context;
    public final String fileName;

    public JsonFileReader(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    public synchronized void write(ConfigSnapshot snapshot) throws IOException, JSONException {
        try (FileOutputStream out = this.context.openFileOutput(this.fileName, 0)) {
            out.write(snapshot.toJson().toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
