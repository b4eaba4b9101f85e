package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a search: the tasks found and the tasks recommended beside them.
 */
public class SearchResult {
    public List<PaintingTaskBrief> searchList = new ArrayList<>();
    public List<PaintingTaskBrief> recList = new ArrayList<>();
}
