/*
 * Checks multimap views and small helpers. It covers the entry set of MapBasedMultimap.asMap,
 * which removes whole keys and keeps the multimap's totalSize in step, and the flattened values
 * view of FrozenMultimap. It also covers a one-shot iterator, a comma Splitter and a whole-stream
 * byte reader. Each test builds its own objects.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Set;

public class GuavaPiecesTest {
    @Test
    public void entrySetRemovesWholeKeysAndLowersTheTotal() {
        MapBasedMultimap multimap = new MapBasedMultimap();
        multimap.put("a", 1);
        multimap.put("a", 2);
        multimap.put("b", 3);
        multimap.put("c", 4);
        // Four values sit under three keys. The view counts keys, so its size is 3 while totalSize
        // starts at 4.
        Set entries = multimap.asMap().entrySet();
        assertEquals(3, entries.size());
        // An entry is removed only when its list equals the key's whole list: a=[1] does not match
        // a=[1,2]. The match then takes both values, so totalSize drops from 4 to 2.
        assertFalse(entries.remove(new SimpleEntry<>("a", Arrays.asList(1))));
        assertTrue(entries.remove(new SimpleEntry<>("a", Arrays.asList(1, 2))));
        assertEquals(2, multimap.totalSize);
        // removeAll skips the plain string "x", which is no entry, and still reports a change for
        // b=[3]. retainAll of an empty list then drops c, the last key, and totalSize reaches 0.
        assertTrue(entries.removeAll(Arrays.asList(new SimpleEntry<>("b", Arrays.asList(3)), "x")));
        assertTrue(entries.retainAll(Collections.emptyList()));
        assertTrue(entries.isEmpty());
        assertEquals(0, multimap.totalSize);
    }

    @Test
    public void valuesViewGivesEveryValueInKeyOrder() {
        Map<String, List<Integer>> map = new LinkedHashMap<>();
        map.put("a", Arrays.asList(1, 2));
        map.put("b", Collections.emptyList());
        map.put("c", Arrays.asList(3));
        // The empty list under b adds nothing, so three keys give three values in key order.
        ValuesView values = new FrozenMultimap(map).values();
        assertEquals(3, values.size());
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>(values));
        assertTrue(values.contains(3));
        Object[] copy = new Object[4];
        // copyIntoArray writes from the given offset and returns the next free index: offset 1
        // plus 3 values gives 4, and slot 0 stays null.
        assertEquals(4, values.copyIntoArray(1, copy));
        assertArrayEquals(new Object[]{null, 1, 2, 3}, copy);
    }

    @Test
    public void singleValueIteratorGivesItsValueOnce() {
        // The value is set straight on the field. One next call returns it, after which hasNext is
        // false and a further next throws.
        SingleValueIterator iterator = new SingleValueIterator();
        iterator.value = "x";
        assertEquals("x", iterator.next());
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
    }

    @Test
    public void splitterKeepsEmptyPiecesInAReadOnlyList() {
        // Splitting on ',' keeps the empty piece between two commas and the one after the last
        // comma. It does not trim, so "b c" keeps its space. The result refuses add.
        List<String> pieces = Splitter.on(',').split("a,,b c,");
        assertEquals(Arrays.asList("a", "", "b c", ""), pieces);
        assertThrows(UnsupportedOperationException.class, () -> pieces.add("d"));
    }

    @Test
    public void streamToBytesReadsWholeStreams() throws Exception {
        Random random = new Random(1);
        // Sizes 0, 300 and 20000 cover an empty stream and two non-empty lengths. Seed 1 makes the
        // bytes repeatable.
        for (int size : new int[]{0, 300, 20000}) {
            byte[] data = new byte[size];
            random.nextBytes(data);
            assertArrayEquals(data, StreamToBytes.readStreamToBytes(new ByteArrayInputStream(data)));
        }
    }
}
