package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * Orders the given pictures newest first, by the time the map holds for each id: kind 0 (push
 * gifts) finds the id without case, any other kind exactly. An id the map lacks counts as oldest.
 */
public final class TaskOrderComparator implements Comparator<Object> {
    public final int kind;
    public final Map<String, Long> times;

    public TaskOrderComparator(int kind, Map<String, Long> times) {
        this.kind = kind;
        this.times = times;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(timeOf((PaintingTaskBrief) second), timeOf((PaintingTaskBrief) first));
    }

    private long timeOf(PaintingTaskBrief brief) {
        for (Map.Entry<String, Long> entry : this.times.entrySet()) {
            boolean same = this.kind == 0
                    ? entry.getKey().toLowerCase(Locale.ROOT).equals(brief.getId().toLowerCase(Locale.ROOT))
                    : entry.getKey().equals(brief.getId());
            if (same) {
                return entry.getValue();
            }
        }
        return Long.MIN_VALUE;
    }
}
