/*
 * The shared DiamondCountModel that DiamondViewModel reads and updates through
 * instance.getValue().
 */
package com.ixvonix.lib;

public final class DiamondCounts {
    public static final LazyValue<DiamondCountModel> instance = new LazyValue<>(DiamondCountModel::new);

    private DiamondCounts() {
    }
}
