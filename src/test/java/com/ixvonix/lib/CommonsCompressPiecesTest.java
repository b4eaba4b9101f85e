/*
 * Checks two 7z pieces from Apache Commons Compress. The DEFLATE coder registered in
 * MethodRegistry must inflate raw deflate data back to the original bytes. MethodOption must
 * accept only option values of a type its method's coder takes.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.apache.commons.compress.archivers.sevenz.SevenZMethod;
import org.junit.Test;
import org.tukaani.xz.LZMA2Options;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

public class CommonsCompressPiecesTest {
    @Test
    public void deflateCoderInflatesRawDeflateData() throws Exception {
        byte[] data = "colour the picture, ".repeat(200).getBytes(StandardCharsets.UTF_8);
        // nowrap=true produces raw deflate without a zlib header or trailer, which is the form the
        // 7z DEFLATE coder reads.
        Deflater deflater = new Deflater(9, true);
        deflater.setInput(data);
        deflater.finish();
        // The input repeats one 20-byte phrase 200 times, so it compresses far below its own 4000
        // bytes and one deflate call fits in a buffer of that size.
        byte[] packed = new byte[data.length];
        int length = deflater.deflate(packed);
        // Only the first `length` bytes of the buffer hold compressed data, so the stream is
        // bounded to them.
        try (InputStream in = MethodRegistry.methods.get(SevenZMethod.DEFLATE)
                .create("a.7z", new ByteArrayInputStream(packed, 0, length), data.length, null, null)) {
            assertArrayEquals(data, in.readAllBytes());
        }
    }

    @Test
    public void methodOptionsMustBeOfATypeTheCoderTakes() {
        // An Integer level is accepted for DEFLATE and kept unchanged in options.
        assertEquals(9, new MethodOption(SevenZMethod.DEFLATE, 9).options);
        // A null option is accepted as "no options".
        new MethodOption(SevenZMethod.DEFLATE, null);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new MethodOption(SevenZMethod.DEFLATE, "fast"));
        // The message names the method and the rejected option's class.
        assertEquals("The DEFLATE method doesn't support options of type class java.lang.String", e.getMessage());
        new MethodOption(SevenZMethod.BZIP2, 9);
        new MethodOption(SevenZMethod.LZMA2, new LZMA2Options());
        // This filter takes no Integer option.
        assertThrows(IllegalArgumentException.class, () -> new MethodOption(SevenZMethod.BCJ_X86_FILTER, 1));
    }
}
