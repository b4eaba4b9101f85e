package com.ixvonix.lib;

import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Comparator;

/**
 * The orders the lists sort by, by kind: 12 puts gifts newest first; 16 to 19 task briefs newest first, 20 and 21
 * most liked first.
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
            case 16:
            case 17:
            case 18:
            case 19:
                return Long.compare(((PaintingTaskBrief) second).getCreatedAt(), ((PaintingTaskBrief) first).getCreatedAt());
            case 20:
            case 21:
                return Integer.compare(((PaintingTaskBrief) second).getLikes(), ((PaintingTaskBrief) first).getLikes());
            default:
                return 0;
        }
    }
}
