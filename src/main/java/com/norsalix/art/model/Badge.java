package com.norsalix.art.model;

/**
 * A badge the user can earn.
 */
public class Badge {
}
