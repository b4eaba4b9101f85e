/*
 * Base for random generators that builds bounded ints and longs from three raw sources: nextInt32,
 * nextBits and nextLong64. Power-of-two ranges take bits directly, other ranges use rejection
 * sampling, and ranges too wide for the type retry raw values until one lands inside. A static
 * block picks the platform implementation once.
 */
package com.ixvonix.lib;

import kotlin.random.AbstractPlatformRandom;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.RandomKt;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public abstract class RandomSource {
    public abstract int nextInt32();
    public abstract int nextBits(int i);
    public abstract long nextLong64();

    public int nextInt(int origin, int bound) {
        int rand;
        if (bound <= origin) {
            throw new IllegalArgumentException(RandomKt.boundsErrorMessage(origin, bound).toString());
        }
        int n = bound - origin;
        // n goes negative only when bound - origin overflows; MIN_VALUE is left to the
        // power-of-two branch.
        if (n <= 0 && n != Integer.MIN_VALUE) {
            do {
                rand = nextInt32();
            } while (origin > rand || rand >= bound);
            return rand;
        } else if ((n & (-n)) == n) {
            // Example: origin 0 and bound 8 ask for nextBits(3), which is correct as long as
            // nextBits(k) yields a k-bit value.
            return origin + nextBits(31 - Integer.numberOfLeadingZeros(n));
        } else {
            int u;
            do {
                u = nextInt32() >>> 1;
                rand = u % n;
            } while ((u - rand) + (n - 1) < 0);
            return origin + rand;
        }
    }

    public long nextLong(long bound) {
        // bound must be positive, since origin is 0.
        return nextLongInRange(0L, bound);
    }

    public long nextLongInRange(long origin, long bound) {
        long rand;
        if (bound <= origin) {
            throw new IllegalArgumentException(RandomKt.boundsErrorMessage(origin, bound).toString());
        }
        long n = bound - origin;
        if (n > 0) {
            if ((n & (-n)) == n) {
                int nLow = (int) n;
                int nHigh = (int) (n >>> 32);
                if (nLow != 0) {
                    int bits = 31 - Integer.numberOfLeadingZeros(nLow);
                    rand = ((long) nextBits(bits)) & 4294967295L;
                } else if (nHigh != 1) {
                    int bits2 = 31 - Integer.numberOfLeadingZeros(nHigh);
                    rand = (((long) nextBits(bits2)) << 32) + (((long) nextInt32()) & 4294967295L);
                } else {
                    // For a range of exactly 2^32, the mask turns the signed int into
                    // 0..4294967295.
                    rand = ((long) nextInt32()) & 4294967295L;
                }
            } else {
                long u;
                do {
                    u = nextLong64() >>> 1;
                    rand = u % n;
                } while ((u - rand) + (n - 1) < 0);
            }
            return origin + rand;
        }
        long rand2;
        do {
            rand2 = nextLong64();
        } while (origin > rand2 || rand2 >= bound);
        return rand2;
    }

    static {
        defaultInstance = new DefaultRandom();
        // Read once at class initialisation, so implementation does not change afterwards.
        Integer version = ReflectSdkVersion.sdkVersion;
        AbstractPlatformRandom impl;
        // A null version is treated like 34 or later; only versions below 34 get FallbackThreadLocalRandom.
        if (version == null || version.intValue() >= 34) {
            impl = new PlatformThreadLocalRandom();
        } else {
            impl = new FallbackThreadLocalRandom();
        }
        implementation = impl;
    }

    public static final DefaultRandom defaultInstance;
    public static final AbstractPlatformRandom implementation;
}
