/*
 * Turns a session's user id or key map into a JSON object and writes it as UTF-8 to a named file
 * in a per-session subfolder of the root directory. Each write replaces any earlier file of that
 * name.
 */
package com.ixvonix.lib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

/**
 * Writes a crash-report session's user id and custom keys as JSON files in the session's
 * directory: "user-data", "keys" and "internal-keys".
 */
public final class MetadataStore {
    private final File directory;

    public MetadataStore(File directory) {
        this.directory = directory;
    }

    public void writeUserId(String sessionId, String userId) throws IOException {
        write(sessionId, "user-data", new JSONObject(Collections.singletonMap("userId", userId)));
    }

    public void writeKeys(String sessionId, Map<String, String> keys, boolean isInternal) throws IOException {
        // Internal and ordinary keys go to separate files, so each call replaces only its own set.
        write(sessionId, isInternal ? "internal-keys" : "keys", new JSONObject(keys));
    }

    private void write(String sessionId, String fileName, JSONObject json) throws IOException {
        File sessionDirectory = new File(this.directory, sessionId);
        // The result is ignored. If the folder still cannot exist, the FileOutputStream below
        // throws an IOException.
        sessionDirectory.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(sessionDirectory, fileName))) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
