package com.ixvonix.lib;

/** An item with a score; the highest score sorts first. */
public final class ScoredItem {
    public final int score;

    public ScoredItem(int score) {
        this.score = score;
    }
}
