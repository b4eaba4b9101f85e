package com.norsalix.art.model;

/**
 * The server's list of recommended task briefs.
 */
public class RecTaskBriefList {
}
