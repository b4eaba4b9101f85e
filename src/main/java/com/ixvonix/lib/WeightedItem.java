package com.ixvonix.lib;

/** A sample with the order it came in and its weight. */
public final class WeightedItem {
    public final int index;
    public final float weight;

    public WeightedItem(int index, float weight) {
        this.index = index;
        this.weight = weight;
    }
}
