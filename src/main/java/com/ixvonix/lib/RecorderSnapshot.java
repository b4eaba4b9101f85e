package com.ixvonix.lib;

import java.util.List;

/**
 * Coil's component registry: five read-only lists (interceptors, mappers, keyers, fetchers,
 * decoders); a RecorderBuffer copies them to add more.
 */
public final class RecorderSnapshot {
    public final List firstItems;
    public final List secondItems;
    public final List thirdItems;
    public final List fourthItems;
    public final List fifthItems;

    public RecorderSnapshot(List firstItems, List secondItems, List thirdItems, List fourthItems, List fifthItems) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.fourthItems = fourthItems;
        this.fifthItems = fifthItems;
    }
}
