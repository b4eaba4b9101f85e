/*
 * Holds a wait time in milliseconds parsed from a JSON response object; equality, hashing and the
 * text form all depend on that single long.
 */
package com.ixvonix.lib;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestMillis) {
        this.nextRequestWaitMillis = nextRequestMillis;
    }

    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Fields are scanned in order and the first nextRequestWaitMillis wins, while any
                // other field is skipped whole; {"a":[1,2],"nextRequestWaitMillis":500} yields
                // 500.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may arrive as a JSON string or a number; a string such as "500"
                    // goes through Long.parseLong, which throws NumberFormatException on
                    // non-numeric text.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        long waitMillis = Long.parseLong(jsonReader.nextString());
                        return new LogResponse(waitMillis);
                    }
                    long waitMillis = jsonReader.nextLong();
                    return new LogResponse(waitMillis);
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the BufferedReader passed in, both on success and
            // when parsing throws.
            jsonReader.close();
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            if (this.nextRequestWaitMillis == ((LogResponse) o).nextRequestWaitMillis) {
                z = true;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // The high and low 32 bits are folded together and then XORed with 1000003; for 5 this
        // gives 5 ^ 1000003 = 1000006.
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder("LogResponse{nextRequestWaitMillis="), this.nextRequestWaitMillis, "}");
    }
}
