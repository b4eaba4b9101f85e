/*
 * Reads an entire InputStream into one byte array by filling a queue of growing chunks and joining
 * them at EOF. Chunks start at 128 bytes and grow fourfold while under 4096, then double: 128,
 * 512, 2048, 8192, 16384. The total is capped at Integer.MAX_VALUE - 8 bytes.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

public abstract class StreamToBytes {

    private static final int MAX_ARRAY_LEN = Integer.MAX_VALUE - 8;

    private static final int DEFAULT_BUF_SIZE = 8192;

    static {
        new NullOutputStream();
    }

    public static byte[] readStreamToBytes(InputStream inputStream) throws IOException {
        Objects.requireNonNull(inputStream);

        ArrayDeque<byte[]> fragments = new ArrayDeque<>(20);

        // fragmentCount holds the total number of bytes read so far
        int fragmentCount = 0;
        int currentArrayLen = 0;
        // highestOneBit(0) is 0, so this evaluates to min(8192, 128) = 128.
        int currentArrayLenMax = Math.min(DEFAULT_BUF_SIZE, Math.max(128, Integer.highestOneBit(0) * 2));

        // Will reach EOF or maxArraySize
        while (fragmentCount < MAX_ARRAY_LEN) {
            // The last chunk is shortened so the running total can never pass MAX_ARRAY_LEN.
            currentArrayLen = Math.min(currentArrayLenMax, MAX_ARRAY_LEN - fragmentCount);

            byte[] newFragment = new byte[currentArrayLen];
            fragments.add(newFragment);

            // byteCount <= currentArrayLen
            for (int byteCount = 0; byteCount < currentArrayLen;) {
                // This loops until the chunk is full, because one read may return fewer bytes than
                // asked.
                int readVal = inputStream.read(newFragment, byteCount, currentArrayLen - byteCount);
                if (readVal == -1) { // EOF
                    // Terminate loop here
                    return drainChunks(fragments, fragmentCount);
                }

                byteCount += readVal;
                fragmentCount += readVal;
            }
            currentArrayLenMax = MathUtils.saturatedCast((long) currentArrayLenMax * (currentArrayLenMax < DEFAULT_BUF_SIZE / 2 ? 2 * 2 : 2));
        }

        // MAX_ARRAY_LEN reached
        if (inputStream.read() == -1) {
            // One extra read tells a stream of exactly MAX_ARRAY_LEN bytes apart from a longer
            // one, which fails with OutOfMemoryError.
            return drainChunks(fragments, MAX_ARRAY_LEN);
        } else {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
    }

    /**
     * The first chunk is reused when its length equals the total; otherwise it is resized to the
     * total and the later chunks are copied in after it. For example, 600 bytes in chunks of 128
     * and 512 copies 472 bytes to offset 128, while 0 or 50 bytes in one 128-byte chunk are simply
     * truncated and the loop is skipped.
     */
    public static byte[] drainChunks(ArrayDeque<byte[]> decomposedStream, int fragmentCount) {
        if (decomposedStream.isEmpty()) {
            return new byte[0];
        }

        byte[] frontFragment = decomposedStream.remove();
        // Pre-defined buffer len, return immediately, no copying needed
        if (frontFragment.length == fragmentCount) {
            return frontFragment;
        }

        int byteCount = fragmentCount;

        byteCount -= frontFragment.length;

        frontFragment = Arrays.copyOf(frontFragment, fragmentCount);

        while (byteCount > 0) {
            byte[] nextFragment = decomposedStream.remove();
            int fragmentOverflow = Math.min(byteCount, nextFragment.length);
            System.arraycopy(nextFragment, 0, frontFragment, fragmentCount- byteCount, fragmentOverflow);
            byteCount -= fragmentOverflow;
        }
        return frontFragment;
    }
}
