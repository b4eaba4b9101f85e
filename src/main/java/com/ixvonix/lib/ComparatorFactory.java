package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Comparator;

/**
 * The app's orders of task briefs, picked by kind: 18 and 19 newest first, 20 and 21 most liked first.
 */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        PaintingTaskBrief a = (PaintingTaskBrief) first;
        PaintingTaskBrief b = (PaintingTaskBrief) second;
        switch (this.kind) {
            case 18:
            case 19:
                return Long.compare(b.getCreatedAt(), a.getCreatedAt());
            default:
                return Integer.compare(b.getLikes(), a.getLikes());
        }
    }
}
