package com.norsalix.art.model;

/**
 * One news item; it may point at a painting task.
 */
public class NewsInfo {
    public PaintingTaskBrief paintingTaskBrief;

    public PaintingTaskBrief getPaintingTaskBrief() {
        return this.paintingTaskBrief;
    }
}
