/*
 * Shares one HintCountModel, handed to LazyValue as a constructor reference.
 */
package com.ixvonix.lib;

public final class HintCounts {
    public static final LazyValue<HintCountModel> instance = new LazyValue<>(HintCountModel::new);

    private HintCounts() {
    }
}
