package com.norsalix.art.model;

/**
 * Whether the server supports search: result is 1 when it does.
 */
public class SupportSearchResult {
    public int result;
}
