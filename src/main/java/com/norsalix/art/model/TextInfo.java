package com.norsalix.art.model;

/**
 * A text from the server.
 */
public class TextInfo {
    public String text;
}
