package com.ixvonix.lib;

import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the recently started events, by event kind, as the event lists mark them.
 */
public final class EventProgress {
    public static final Set<String> cardEventIds = new HashSet<>();
    public static final Set<String> puzzleEventIds = new HashSet<>();
    public static final Set<String> badgeEventIds = new HashSet<>();

    private EventProgress() {
    }

    public static synchronized void markCardEvent(String id) {
        cardEventIds.add(id);
    }

    public static synchronized void markPuzzleEvent(String id) {
        puzzleEventIds.add(id);
    }

    public static synchronized void markBadgeEvent(String id) {
        badgeEventIds.add(id);
    }
}
