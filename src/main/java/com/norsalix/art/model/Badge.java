package com.norsalix.art.model;

import java.util.List;

/**
 * A badge the user can earn.
 */
public class Badge {
    /** The tasks that earn the badge. */
    public List<PaintingTaskBrief> resList;
}
