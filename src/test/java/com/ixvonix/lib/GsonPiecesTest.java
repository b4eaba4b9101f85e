/*
 * Exercises pieces that plug into Gson: two type adapters registered on a GsonBuilder, the NodeMap
 * map with its entry and key views, and WildcardTypeImpl measured against the wildcards the JDK
 * reflects from the three static fields below. Each test builds its own objects, so nothing passes
 * between tests. The wildcard test reads the fixed generic signatures of those fields as its
 * expected values.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class GsonPiecesTest {
    /**
     * Only reflection reads these fields: their declared generic types give the JDK's own
     * WildcardType for ? extends Number, ? super Integer and a bare ?.
     */
    public static List<? extends Number> extendsNumber;
    public static List<? super Integer> superInteger;
    public static List<?> anything;

    @Test
    public void adaptersRegisteredOnGsonReadAndWriteIntsAndNulls() {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(AtomicIntegerArray.class, new AtomicIntegerArrayAdapter())
                .registerTypeAdapter(Integer.class, new NullableIntegerAdapter())
                .create();
        // The array adapter reads a JSON number array into the atomic array and writes it back
        // with no spaces, while the array's own toString puts a space after each comma.
        AtomicIntegerArray array = gson.fromJson("[1,2,3]", AtomicIntegerArray.class);
        assertEquals("[1, 2, 3]", array.toString());
        assertEquals("[1,2,3]", gson.toJson(array));
        // A string element must surface as JsonSyntaxException.
        assertThrows(JsonSyntaxException.class, () -> gson.fromJson("[1,\"x\"]", AtomicIntegerArray.class));

        // The Integer adapter turns JSON null into a Java null and accepts a whole number. It
        // throws on a fractional one such as 1.5 rather than returning a cut-down value. Writing a
        // null Integer gives the literal null.
        assertNull(gson.fromJson("null", Integer.class));
        assertEquals(Integer.valueOf(5), gson.fromJson("5", Integer.class));
        assertThrows(JsonSyntaxException.class, () -> gson.fromJson("1.5", Integer.class));
        assertEquals("null", gson.toJson(null, Integer.class));
    }

    @Test
    public void mapViewsMatchEntriesByKeyAndValueAndKeysAlone() {
        NodeMap map = new NodeMap();
        map.put("a", 1);
        map.put("b", null);
        // The raw Set lets SimpleEntry objects of any types be passed in. Matching is on key and
        // value together, so the entry b=null is still found.
        Set entries = map.entrySet();
        assertTrue(entries.contains(new SimpleEntry<>("b", null)));
        // Removing by entry needs the value to match too: a=2 leaves a=1 in place, and only a=1
        // removes it.
        assertFalse(entries.remove(new SimpleEntry<>("a", 2)));
        assertTrue(entries.remove(new SimpleEntry<>("a", 1)));
        Set keys = map.keySet();
        // Once a is gone the key view holds only b. Removing b through the view empties the map
        // itself, so the views write through to it.
        assertEquals(Collections.singletonList("b"), new ArrayList<>(keys));
        assertTrue(keys.remove("b"));
        assertTrue(map.isEmpty());
    }

    @Test
    public void mapEntriesAreEqualHashAndPrintByTheirValues() {
        NodeMap map = new NodeMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", null);
        // Map.of throws on null values, so c=null is added afterwards with put.
        HashMap<String, Integer> same = new HashMap<>(Map.of("a", 1, "b", 2));
        same.put("c", null);
        // The entry view prints as key=value pairs in the order a, b, c, and its first entry
        // equals a plain SimpleEntry.
        assertEquals("[a=1, b=2, c=null]", map.entrySet().toString());
        assertEquals(new SimpleEntry<>("a", 1), map.entrySet().iterator().next());
        // Equality is checked from both sides with a HashMap holding the same pairs, null value
        // included. Hash codes must match too, since the Map contract sums each entry's key hash
        // XOR value hash, with null counting as zero.
        assertEquals(same, map);
        assertEquals(map, same);
        assertEquals(same.hashCode(), map.hashCode());
    }

    @Test
    public void wildcardsEqualTheJdksAndPrintAsJavaWritesThem() throws Exception {
        // Each row pairs a hand-built wildcard with the name of the static field whose type holds
        // the matching JDK one. A super bound and a bare ? both carry Object as upper bound, as
        // the JDK reports them.
        Type[] none = {};
        for (Object[] pair : new Object[][]{{new WildcardTypeImpl(new Type[]{Number.class}, none), "extendsNumber"},
                {new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{Integer.class}), "superInteger"},
                {new WildcardTypeImpl(new Type[]{Object.class}, none), "anything"}}) {
            // getGenericType gives the parameterized List type, and its first type argument is the
            // JDK's wildcard.
            WildcardType jdk = (WildcardType) ((ParameterizedType) GsonPiecesTest.class.getField((String) pair[1])
                    .getGenericType()).getActualTypeArguments()[0];
            // The hand-built wildcard must equal the JDK's, hash like it and print the same text.
            assertEquals(pair[0], jdk);
            assertEquals(jdk.hashCode(), pair[0].hashCode());
            assertEquals(jdk.toString(), pair[0].toString());
        }
        // The constructor refuses an upper bound other than Object together with a lower bound,
        // more than one upper bound, and a primitive bound.
        assertThrows(IllegalArgumentException.class, () -> new WildcardTypeImpl(new Type[]{Number.class}, new Type[]{Integer.class}));
        assertThrows(IllegalArgumentException.class, () -> new WildcardTypeImpl(new Type[]{Number.class, Integer.class}, none));
        assertThrows(IllegalArgumentException.class, () -> new WildcardTypeImpl(new Type[]{int.class}, none));
    }
}
