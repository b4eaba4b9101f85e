package com.norsalix.art.model;

import java.util.List;

/**
 * A puzzle event: the tasks that make up its puzzle.
 */
public class PuzzleEventInfo {
    public List<PaintingTaskBrief> resList;
}
