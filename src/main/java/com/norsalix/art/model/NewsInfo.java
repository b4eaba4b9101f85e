/*
 * Carries a news item's id, the task it may point at, and its like state. heart and like have
 * setters, so the like state can be changed on the item itself.
 */
package com.norsalix.art.model;

/**
 * One news item; it may point at a painting task.
 */
public class NewsInfo {
    public PaintingTaskBrief paintingTaskBrief;

    /**
     * Null when the news item points at no task.
     */
    public PaintingTaskBrief getPaintingTaskBrief() {
        return this.paintingTaskBrief;
    }

    public String id;
    public boolean heart;
    public long like;

    public String getId() {
        return this.id;
    }

    public void setHeart(boolean heart) {
        this.heart = heart;
    }

    public long getLike() {
        return this.like;
    }

    public void setLike(long like) {
        this.like = like;
    }
}
