package com.norsalix.art.model;

/**
 * The server's list of painting task briefs.
 */
public class PaintingTaskBriefList {
}
