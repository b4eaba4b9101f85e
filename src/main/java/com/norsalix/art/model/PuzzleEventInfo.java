package com.norsalix.art.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A puzzle event: the tasks that make up its puzzle.
 */
public class PuzzleEventInfo {
    /** The events known, by id. */
    public static final Map<String, PuzzleEventInfo> puzzleInfoMap = new HashMap<>();

    public String id;
    public List<PaintingTaskBrief> resList;
    /** Whether the event came from the server rather than from the app's own data. */
    public boolean fromServer;

    public boolean isFromServer() {
        return this.fromServer;
    }

}
