/*
 * Tests pieces of the bundled kotlinx.serialization code from Java. The JSON object serializer
 * must round-trip through Json text and refuse an encoder that is not a JSON encoder.
 * OptionalPropertyCheck is run over a built class descriptor and records in a tracker whether an
 * element is nullable yet required. The descriptor builder must reject a repeated element name
 * while keeping the names already added.
 */
package com.ixvonix.lib;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.*;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.*;

import org.junit.Test;

public class SerializationLibraryTest {
    /**
     * Descriptor of the built-in String serializer, shared by the descriptors the tests build.
     */
    static final SerialDescriptor STRING = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor();

    @Test
    public void jsonObjectRoundTripsOnlyThroughJson() {
        JsonObject object = new JsonObject(Map.of("a", JsonElementKt.JsonPrimitive(1)));
        String text = Json.Default.encodeToString(JsonObjectSerializer.INSTANCE, object);
        assertEquals("{\"a\":1}", text);
        assertEquals(object, Json.Default.decodeFromString(JsonObjectSerializer.INSTANCE, text));
        // A dynamic proxy whose every method returns null stands in for an encoder that is not a
        // JSON encoder.
        Encoder notJson = (Encoder) Proxy.newProxyInstance(Encoder.class.getClassLoader(), new Class[]{Encoder.class}, (p, m, a) -> null);
        // The JSON object serializer accepts only a JSON encoder and throws IllegalStateException
        // for any other.
        assertThrows(IllegalStateException.class, () -> JsonObjectSerializer.INSTANCE.serialize(notJson, object));
    }

    @Test
    public void marksNullableRequiredElements() {
        // Three elements: nullable and required, nullable and optional, and non-null and required.
        SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("T", new SerialDescriptor[0], b -> {
            b.element("nullable", SerialDescriptorsKt.getNullable(STRING), List.of(), false);
            b.element("optional", SerialDescriptorsKt.getNullable(STRING), List.of(), true);
            b.element("plain", STRING, List.of(), false);
            return Unit.INSTANCE;
        });
        OptionalElementTracker tracker = new OptionalElementTracker();
        OptionalPropertyCheck check = new OptionalPropertyCheck(2, tracker, OptionalElementTracker.class, "readIfAbsent", "", 0);
        // Only index 0 is both nullable and required, so only it returns true and sets the tracker
        // flag.
        assertEquals(true, check.invoke(descriptor, 0));
        assertTrue(tracker.nullableNotOptional);
        assertEquals(false, check.invoke(descriptor, 1));
        assertEquals(false, check.invoke(descriptor, 2));
        // The flag follows the last element checked, so checking the plain element clears it
        // again.
        assertFalse(tracker.nullableNotOptional);
    }

    @Test
    public void builderRefusesARepeatedName() {
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder("T");
        SerialDescriptorBuilder.element(builder, "a", STRING);
        SerialDescriptorBuilder.element(builder, "b", STRING);
        // The repeated name is refused with this exact message.
        assertEquals("Element with name 'a' is already registered",
                assertThrows(IllegalArgumentException.class, () -> SerialDescriptorBuilder.element(builder, "a", STRING)).getMessage());
        // The refused call leaves the builder as it was: two names, both not optional, two
        // descriptors.
        assertEquals("[a, b] [false, false] 2", builder.elementNames + " " + builder.elementOptional + " " + builder.elementDescriptors.size());
    }
}
