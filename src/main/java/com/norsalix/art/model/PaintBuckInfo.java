package com.norsalix.art.model;

/**
 * A paint bucket of the painting screen; buckets are told apart by id.
 */
public class PaintBuckInfo {
    public String id;

    public PaintBuckInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
