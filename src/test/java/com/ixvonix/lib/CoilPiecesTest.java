/*
 * Checks four Coil-related helpers by calling them on a Robolectric application context. The
 * helpers are whether a request needs loading, which drawable is chosen, how the memory-cache
 * bridge stores bitmaps, and how a recorder buffer copies and extends a snapshot. Each test builds
 * its inputs directly and shares only the context.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import coil.memory.MemoryCache;
import coil.size.Precision;

@RunWith(RobolectricTestRunner.class)
public class CoilPiecesTest {
    /**
     * Robolectric supplies this application, so resource lookups in resolveDrawable resolve
     * against real framework drawables.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void needsLoadingFollowsThePrecision() {
        LocalFileSource file = new LocalFileSource(new File("a.png"));
        // Under EXACT precision a local file source needs no loading.
        assertFalse(DrawableUtils.needsLoading(new ImageRequest(context, Precision.EXACT, null, file)));
        // Under INEXACT precision even a plain string source needs loading.
        assertTrue(DrawableUtils.needsLoading(new ImageRequest(context, Precision.INEXACT, null, "x")));
        // Under AUTOMATIC precision the answer depends on the source kind: a LocalFileSource needs
        // loading and the string "x" on the next line does not.
        assertTrue(DrawableUtils.needsLoading(new ImageRequest(context, Precision.AUTOMATIC, null, file)));
        assertFalse(DrawableUtils.needsLoading(new ImageRequest(context, Precision.AUTOMATIC, null, "x")));
    }

    @Test
    public void resolveDrawablePrefersTheDrawableThenTheId() {
        ImageRequest request = new ImageRequest(context, Precision.EXACT, null, null);
        Drawable given = new ColorDrawable();
        Drawable fallback = new ColorDrawable();
        // A drawable that is passed in wins even though a fallback is also given.
        assertSame(given, DrawableUtils.resolveDrawable(request, given, null, fallback));
        // With neither a drawable nor an id, the fallback is returned.
        assertSame(fallback, DrawableUtils.resolveDrawable(request, null, null, fallback));
        // An id of 0 yields null rather than the fallback, so 0 is not treated as "no id given".
        assertNull(DrawableUtils.resolveDrawable(request, null, 0, fallback));
        // A real framework resource id is resolved through the request's context.
        assertNotNull(DrawableUtils.resolveDrawable(request, null, android.R.drawable.ic_delete, fallback));
    }

    @Test
    public void memoryCacheBridgeHandsBitmapsToTheWeakCache() {
        WeakCache weak = new WeakCache();
        MemoryCacheBridge bridge = new MemoryCacheBridge(weak);
        MemoryCache.Key key = new MemoryCache.Key("k", Collections.emptyMap());
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bridge.set(key, bitmap, Collections.emptyMap());
        // The bridge does not answer reads itself; the bitmap lands only in the weak cache.
        assertNull(bridge.get(key));
        CachedValue value = weak.get(key);
        assertSame(bitmap, value.bitmap);
        // 64 is the bitmap's byte count: 4 × 4 pixels at 4 bytes each for ARGB_8888.
        assertEquals(64, value.size);
    }

    @Test
    public void recorderBufferCopiesAddsAndGivesBackInOrder() {
        // The source has items in the first, third and fifth lists; the second and fourth start
        // empty, so any entries there after the adds come from the buffer.
        RecorderSnapshot source = new RecorderSnapshot(Arrays.asList(1), Collections.emptyList(), Arrays.asList(3),
                Collections.emptyList(), Arrays.asList(5));
        RecorderBuffer buffer = new RecorderBuffer(source);
        MappedComponent mapper = new MappedComponent() {
        };
        KeyedComponent fetcher = new KeyedComponent() {
        };
        buffer.addToSecond(mapper, String.class);
        buffer.addToFourth(fetcher, File.class);
        // snapshot() carries the copied source items together with the added pairs.
        RecorderSnapshot snapshot = buffer.snapshot();
        assertEquals(Arrays.asList(1), snapshot.firstItems);
        assertEquals(Arrays.asList(5), snapshot.fifthItems);
        // Added components are stored as ValuePair entries: the component in first and the class
        // in second.
        assertSame(mapper, ((ValuePair) snapshot.secondItems.get(0)).first);
        assertSame(File.class, ((ValuePair) snapshot.fourthItems.get(0)).second);
        // Adding to the buffer leaves the source snapshot's lists untouched, so the buffer works
        // on copies.
        assertTrue(source.secondItems.isEmpty());
        // The snapshot's lists reject changes.
        assertThrows(UnsupportedOperationException.class, () -> snapshot.firstItems.add(2));
    }
}
