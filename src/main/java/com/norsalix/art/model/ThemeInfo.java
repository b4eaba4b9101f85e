package com.norsalix.art.model;

/**
 * A theme and its tasks.
 */
public class ThemeInfo {
}
