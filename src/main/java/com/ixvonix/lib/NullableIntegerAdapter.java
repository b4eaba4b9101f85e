/*
 * Gson adapter for an integer that may be null. read consumes a JSON null and returns null, and
 * otherwise reads an int; write emits null for a null value and otherwise the number's int value.
 */
package com.ixvonix.lib;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullableIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Integer value;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        try {
            int nextInt = jsonReader.nextInt();
            value = Integer.valueOf(nextInt);
        } catch (NumberFormatException e) {
            // A value that is not an exact int, such as 1.5, is rethrown as JsonSyntaxException so
            // Gson reports malformed input.
            throw new JsonSyntaxException(e);
        }
        return value;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            // intValue truncates: a Double of 2.9 is written as 2.
            jsonWriter.value(number.intValue());
        }
    }
}
