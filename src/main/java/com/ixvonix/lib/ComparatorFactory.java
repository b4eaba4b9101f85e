package com.ixvonix.lib;

import com.norsalix.art.database.entity.Gift;

import java.util.Comparator;

/**
 * The orders the lists sort by, by kind: 12 puts gifts newest first.
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 12:
                return Long.compare(((Gift) second).updatedTime, ((Gift) first).updatedTime);
            default:
                return 0;
        }
    }
}
