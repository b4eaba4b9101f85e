package com.norsalix.art.model;

/**
 * What a daily task or check-in gives: hints and ad cards.
 */
public class RewardsInfo {
    private final int hint;
    private final int adcard;

    public RewardsInfo(int hint, int adcard) {
        this.hint = hint;
        this.adcard = adcard;
    }

    public int getHint() {
        return this.hint;
    }

    public int getAdcard() {
        return this.adcard;
    }
}
