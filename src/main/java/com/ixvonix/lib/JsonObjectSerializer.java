/*
 * Serialises a kotlinx JsonObject as a map from String keys to JsonElement values, handing the
 * work to the built-in map serializer in both directions. Before that, each direction passes its
 * encoder or decoder to JsonSerializers for a check. INSTANCE is a shared instance.
 */
package com.ixvonix.lib;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer implements KSerializer {

    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        JsonSerializers.verifyDecoder(decoder);
        StringCompanionObject json = StringCompanionObject.INSTANCE;
        // The decoded map becomes the JsonObject's content, so keys must decode as strings and
        // values as any JsonElement.
        Map map = (Map) BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(json), JsonElementSerializer.INSTANCE).deserialize(decoder);
        return new JsonObject(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks. A value that is not a JsonObject fails with
        // ClassCastException, while a null passes the cast and then fails the value check.
        JsonObject jsonObject = (JsonObject) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(jsonObject, "value");
        JsonSerializers.verifyEncoder(encoder);
        StringCompanionObject json = StringCompanionObject.INSTANCE;
        // The JsonObject goes to the map serializer unchanged, because a JsonObject is a Map from
        // String to JsonElement.
        BuiltinSerializersKt.MapSerializer(BuiltinSerializersKt.serializer(json), JsonElementSerializer.INSTANCE).serialize(encoder, jsonObject);
    }
}
