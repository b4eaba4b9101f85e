/*
 * Groups unrelated orderings behind one Comparator, with the ordering chosen by the kind given to
 * the constructor. compare casts both arguments to that kind's type, so a comparator built for one
 * kind throws ClassCastException on another kind's objects. Kinds 14 and 15 rank lists of tracks,
 * and kind 14 builds further instances with kinds 16 to 21 for its nested comparisons. Several
 * kinds swap the arguments to sort in descending order.
 */
package com.ixvonix.lib;

import androidx.compose.ui.node.LayoutNode;

import com.google.common.collect.ComparisonChain;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Comparator whose ordering is picked by {@code kind}. */
public final class SwitchComparator implements Comparator {

    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        // guardedResult starts at 0 and only case 3 returns it, so that case yields 0 when the
        // shield skips the work or an exception is caught.
        int result = 1;
        int guardedResult = 0;
        switch (this.kind) {
            case 0:
                LayoutNode leftNode = (LayoutNode) left;
                LayoutNode rightNode = (LayoutNode) right;

                float leftValue = leftNode.F;
                float rightValue = rightNode.F;
                // Sorts ascending by the float field F and compares the int field w only when the
                // two floats are ==.
                return leftValue == rightValue ? ParamChecks.compareInts(leftNode.w, rightNode.w) : Float.compare(leftValue, rightValue);

            case 1:
                ValuePair leftPair = (ValuePair) left;
                ValuePair rightPair = (ValuePair) right;

                // Orders pairs by second minus first, ascending. For example, (2,7) spans 5 and
                // (1,3) spans 2, giving 5 - 2 = 3, so (2,7) sorts after (1,3).
                return ((Number) leftPair.second).intValue() - ((Number) leftPair.first).intValue()
                        - (((Number) rightPair.second).intValue() - ((Number) rightPair.first).intValue());

            case 2:
                com.applovin.impl.p7 leftEntryItem = (com.applovin.impl.p7) left;
                com.applovin.impl.p7 rightEntryItem = (com.applovin.impl.p7) right;

                // Returns the delegated comparison unchanged.
                return com.applovin.impl.o7.b(leftEntryItem, rightEntryItem);

            case 3:
                TimedRecord leftRecord = (TimedRecord) left;
                TimedRecord rightRecord = (TimedRecord) right;
                AtomicBoolean trackingFlag = TrackingState.initialized;
                // When TrackingState is flagged as crashing, the body is skipped and the pair
                // compares as 0.
                if (!CrashShield.isObjectCrashing(TrackingState.class)) {
                    try {
                        ParamChecks.checkNotNullValue(rightRecord, "o2");
                        leftRecord.getClass();
                        Long leftTime = leftRecord.timestamp;
                        // A null left timestamp gives -1 and a null right one gives 1. Otherwise
                        // both times go to compareLongs, with the right time passed first.
                        if (leftTime == null) {
                            result = -1;
                        } else {
                            long leftMillis = leftTime.longValue();
                            Long rightTime = rightRecord.timestamp;
                            if (rightTime == null) {
                                result = 1;
                            } else {
                                result = ParamChecks.compareLongs(rightTime, leftMillis);
                            }
                        }
                        guardedResult = result;
                    } catch (Throwable e) {
                        // Any throwable is handed to the shield, and the result stays 0 instead of
                        // propagating.
                        CrashShield.handleThrowable(TrackingState.class, e);
                    }
                }
                return guardedResult;

            case 4:
                TimedRecord recordA = (TimedRecord) left;
                TimedRecord recordB = (TimedRecord) right;

                // Same timestamp rules as case 3 but without the crash shield, so exceptions reach
                // the caller.
                ParamChecks.checkNotNullValue(recordB, "o2");
                recordA.getClass();
                Long recordTimeA = recordA.timestamp;
                if (recordTimeA == null) {
                    result = -1;
                } else {
                    long recordMillisA = recordTimeA.longValue();
                    Long recordTimeB = recordB.timestamp;
                    if (recordTimeB == null) {
                        result = 1;
                    } else {
                        result = ParamChecks.compareLongs(recordTimeB, recordMillisA);
                    }
                }
                return result;

            case 5:
                TimedEntry entryA = (TimedEntry) left;
                TimedEntry entryB = (TimedEntry) right;

                // The same timestamp rules, applied to TimedEntry.
                ParamChecks.checkNotNullValue(entryB, "o2");
                entryA.getClass();
                Long entryTimeA = entryA.timestamp;
                if (entryTimeA == null) {
                    result = -1;
                } else {
                    long entryMillisA = entryTimeA.longValue();
                    Long entryTimeB = entryB.timestamp;
                    if (entryTimeB == null) {
                        result = 1;
                    } else {
                        result = ParamChecks.compareLongs(entryTimeB, entryMillisA);
                    }
                }
                return result;

            case 7:
                RankedItem leftRanked = (RankedItem) left;
                RankedItem rightRanked = (RankedItem) right;

                // The arguments are swapped, so a higher rank sorts first.
                return Integer.compare(rightRanked.rank, leftRanked.rank);

            case 8:
                WrappedEntry leftWrapped = (WrappedEntry) left;
                WrappedEntry rightWrapped = (WrappedEntry) right;

                // Ascending by the wrapped item's index.
                return Integer.compare(leftWrapped.item.index, rightWrapped.item.index);

            case 9:
                TimedChunk leftChunk = (TimedChunk) left;
                TimedChunk rightChunk = (TimedChunk) right;

                // Ascending by time.
                return Long.compare(leftChunk.time, rightChunk.time);

            case 10:
                ScoredItem leftScored = (ScoredItem) left;
                ScoredItem rightScored = (ScoredItem) right;

                // Right minus left puts higher scores first; for example, left 9 and right 4 give
                // 4 - 9 = -5, so 9 sorts before 4.
                return rightScored.score - leftScored.score;

            case 11:
                List leftTracks = (List) left;
                List rightTracks = (List) right;

                // Both lists must be non-empty, and only their first tracks are compared.
                return ((RankedTrack) leftTracks.get(0)).compareWith((RankedTrack) rightTracks.get(0));

            case 12:
                Integer leftIndex = (Integer) left;
                Integer rightIndex = (Integer) right;

                SortOrder order = TrackUtils.defaultOrder;
                // -1 marks a missing index and sorts before every real one
                if (leftIndex == -1) {
                    if (rightIndex == -1) {
                        result = 0;
                    } else {
                        result = -1;
                    }
                } else if (rightIndex == -1) {
                    result = 1;
                } else {
                    // The plain difference; for example, 3 and 5 give -2, so 3 sorts first.
                    result = leftIndex - rightIndex;
                }
                return result;

            case 13:
                Integer leftPosition = (Integer) left;
                Integer rightPosition = (Integer) right;

                SortOrder neutralOrder = TrackUtils.defaultOrder;
                // Every pair compares equal, so a stable sort such as List.sort leaves the input
                // order unchanged.
                return 0;

            case 14:
                List leftGroup = (List) left;
                List rightGroup = (List) right;

                // Collections.max throws NoSuchElementException on an empty group, so each group
                // needs at least one track. Each group's best is picked by compareQuality, and
                // kind 18 then compares the two bests.
                QualityTrack leftBest = (QualityTrack) Collections.max(leftGroup, new SwitchComparator(16));
                QualityTrack rightBest = (QualityTrack) Collections.max(rightGroup, new SwitchComparator(17));
                int bestCompare = (new SwitchComparator(18)).compare(leftBest, rightBest);
                // Ties on the best track's quality fall to group size, where the larger group
                // ranks greater. Remaining ties fall to each group's best by compareDetails,
                // compared with kind 21.
                return ComparisonChain.start().compare(bestCompare, 0).compare(leftGroup.size(), rightGroup.size()).compare((QualityTrack) Collections.max(leftGroup, new SwitchComparator(19)), (QualityTrack) Collections.max(rightGroup, new SwitchComparator(20)), new SwitchComparator(21)).result();

            case 15:
                List leftCandidates = (List) left;
                List rightCandidates = (List) right;

                // Collections.max with no comparator uses natural ordering, so AudioTrackInfo must
                // be Comparable and both lists must be non-empty.
                return ((AudioTrackInfo) Collections.max(leftCandidates)).compareWith((AudioTrackInfo) Collections.max(rightCandidates));

            case 16:
                // Kinds 16, 17 and 18 run the same quality comparison, and kinds 19, 20 and 21 all
                // use compareDetails.
                return QualityTrack.compareQuality((QualityTrack) left, (QualityTrack) right);

            case 17:
                return QualityTrack.compareQuality((QualityTrack) left, (QualityTrack) right);

            case 18:
                return QualityTrack.compareQuality((QualityTrack) left, (QualityTrack) right);

            case 19:
                return QualityTrack.compareDetails((QualityTrack) left, (QualityTrack) right);

            case 20:
                return QualityTrack.compareDetails((QualityTrack) left, (QualityTrack) right);

            case 21:
                return QualityTrack.compareDetails((QualityTrack) left, (QualityTrack) right);

            case 22:
                ScoredKey leftKey = (ScoredKey) left;
                ScoredKey rightKey = (ScoredKey) right;

                // Highest secondaryScore first, then key ascending, then subKey ascending.
                int keyCompare = Integer.compare(rightKey.secondaryScore, leftKey.secondaryScore);
                if (keyCompare == 0) {
                    keyCompare = leftKey.key.compareTo(rightKey.key);
                    if (keyCompare == 0) {
                        keyCompare = leftKey.subKey.compareTo(rightKey.subKey);
                    }
                }
                return keyCompare;

            case 23:
                ScoredKey leftReverseKey = (ScoredKey) left;
                ScoredKey rightReverseKey = (ScoredKey) right;

                // Highest primaryScore first; ties on key and then subKey are broken in descending
                // order, the reverse of kind 22.
                int reverseCompare = Integer.compare(rightReverseKey.primaryScore, leftReverseKey.primaryScore);
                return reverseCompare == 0 ? rightReverseKey.key.compareTo(leftReverseKey.key) != 0 ? rightReverseKey.key.compareTo(leftReverseKey.key) : rightReverseKey.subKey.compareTo(leftReverseKey.subKey) : reverseCompare;

            case 24:
                WeightedItem leftWeighted = (WeightedItem) left;
                WeightedItem rightWeighted = (WeightedItem) right;

                // Ascending by index, by subtraction.
                return leftWeighted.index - rightWeighted.index;

            case 25:
                WeightedItem leftByWeight = (WeightedItem) left;
                WeightedItem rightByWeight = (WeightedItem) right;

                // Ascending by weight; Float.compare places NaN last and -0.0 before 0.0.
                return Float.compare(leftByWeight.weight, rightByWeight.weight);

            case 26:
                File leftFile = (File) left;
                File rightFile = (File) right;

                // Newest first; File.lastModified returns 0 for a missing file, so missing files
                // sort last.
                return Long.compare(rightFile.lastModified(), leftFile.lastModified());

            case 27:
                CrashlyticsReport.CustomAttribute leftAttribute = (CrashlyticsReport.CustomAttribute) left;
                CrashlyticsReport.CustomAttribute rightAttribute = (CrashlyticsReport.CustomAttribute) right;

                // Ascending by attribute key, as String.compareTo orders them.
                return leftAttribute.getKey().compareTo(rightAttribute.getKey());

            case 28:
                File leftPrefixed = (File) left;
                File rightPrefixed = (File) right;

                Charset charset = FileDeleter.charset;
                String leftName = leftPrefixed.getName();
                int prefixLength = FileDeleter.prefixLength;
                // Compares only the first prefixLength characters of each name, and a shorter name
                // throws StringIndexOutOfBoundsException.
                return leftName.substring(0, prefixLength).compareTo(rightPrefixed.getName().substring(0, prefixLength));

            default:
                File leftNamed = (File) left;
                File rightNamed = (File) right;

                Charset defaultCharset = FileDeleter.charset;
                // Kinds without their own case, such as 6 and any value above 28, order files by
                // name in descending order.
                return rightNamed.getName().compareTo(leftNamed.getName());
        }
    }
}
