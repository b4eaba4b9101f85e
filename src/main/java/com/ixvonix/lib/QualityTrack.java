package com.ixvonix.lib;

/** A video track's scores: how well it fits the preferences, and its picture quality. */
public final class QualityTrack {
    public final int preferenceScore;
    public final int qualityScore;

    public QualityTrack(int preferenceScore, int qualityScore) {
        this.preferenceScore = preferenceScore;
        this.qualityScore = qualityScore;
    }

    public static int compareQuality(QualityTrack left, QualityTrack right) {
        return Integer.compare(left.preferenceScore, right.preferenceScore);
    }

    public static int compareDetails(QualityTrack left, QualityTrack right) {
        return Integer.compare(left.qualityScore, right.qualityScore);
    }
}
