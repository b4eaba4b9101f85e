package com.ixvonix.lib;

/** An entry around an indexed item; entries sort by the item's index. */
public final class WrappedEntry {
    public final Item item;

    public WrappedEntry(Item item) {
        this.item = item;
    }

    public static final class Item {
        public final int index;

        public Item(int index) {
            this.index = index;
        }
    }
}
