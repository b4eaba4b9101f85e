package com.norsalix.art.model;

/**
 * The server's list of badges.
 */
public class BadgeList {
}
