package com.norsalix.art.model;

/**
 * A picture in the exhibition list.
 */
public class ItemExhibitionInfo {
    public PaintingTaskBrief brief;

    public ItemExhibitionInfo(PaintingTaskBrief brief) {
        this.brief = brief;
    }
}
