package com.ixvonix.lib;

/** A key and sub-key with two scores, ordered by either score, then by the keys. */
public final class ScoredKey {
    public final int primaryScore;
    public final int secondaryScore;
    public final String key;
    public final String subKey;

    public ScoredKey(int primaryScore, int secondaryScore, String key, String subKey) {
        this.primaryScore = primaryScore;
        this.secondaryScore = secondaryScore;
        this.key = key;
        this.subKey = subKey;
    }
}
