package com.norsalix.art.model;

import java.util.List;

/**
 * The tasks similar to a task.
 */
public class SimilarResource {
    public List<PaintingTaskBrief> resultList;
}
