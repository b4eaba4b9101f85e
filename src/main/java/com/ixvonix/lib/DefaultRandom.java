package com.ixvonix.lib;

/**
 * The default random source: its bits come from the platform implementation.
 */
public final class DefaultRandom extends RandomSource {
    @Override
    public int nextInt32() {
        return RandomSource.implementation.nextInt();
    }

    @Override
    public int nextBits(int bits) {
        return RandomSource.implementation.nextBits(bits);
    }

    @Override
    public long nextLong64() {
        return RandomSource.implementation.nextLong();
    }
}
