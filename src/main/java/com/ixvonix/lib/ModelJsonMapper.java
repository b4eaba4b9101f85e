package com.ixvonix.lib;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.StringWriter;

/**
 * LoganSquare's mapper of a model, which LoganSquare finds as the model's class name plus
 * "$$JsonObjectMapper". The build runs no annotation processor to generate those mappers, so each
 * model's mapper extends this one, which reads and writes the model's fields with Gson.
 */
public class ModelJsonMapper<T> extends JsonMapper<T> {
    private static final Gson GSON = new Gson();
    private final Class<T> type;

    protected ModelJsonMapper(Class<T> type) {
        this.type = type;
    }

    @Override
    public T parse(JsonParser parser) throws IOException {
        if (parser.getCurrentToken() == null) {
            parser.nextToken();
        }
        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
            return null;
        }
        StringWriter json = new StringWriter();
        try (JsonGenerator copy = LoganSquare.JSON_FACTORY.createGenerator(json)) {
            copy.copyCurrentStructure(parser);
        }
        return GSON.fromJson(json.toString(), this.type);
    }

    @Override
    public void parseField(T instance, String fieldName, JsonParser parser) throws IOException {
        parser.skipChildren();
    }

    @Override
    public void serialize(T object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
        generator.writeRawValue(GSON.toJson(object, this.type));
    }
}
