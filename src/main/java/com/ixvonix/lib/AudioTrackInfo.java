/*
 * Scores one audio track of a TrackGroup against TrackSelectionParameters so that candidates can
 * be ranked and grouped for selection. The constructor computes every score once, from the format,
 * the format support flags and the parameters, and stores it in a final field. getRank exposes the
 * eligibility. isSameTrack decides whether two candidates may be mixed under the params' allow
 * flags. compareTo orders candidates through a ComparisonChain in which a greater result means a
 * preferred track.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.Ordering;

public final class AudioTrackInfo extends BaseTrackCandidate implements Comparable
{
    public final int channelCount;
    /**
     * preferredLanguageScore and preferredLanguageIndex hold the score and index of the first
     * params.preferredAudioLanguages entry that matches the format. They are 0 and
     * Integer.MAX_VALUE when none matches, so an unmatched track sorts last on index.
     */
    public final int preferredLanguageScore;
    public final int preferredLanguageIndex;
    public final boolean isWithinRendererCapabilities;
    public final int bitrate;
    public final int sampleRate;
    public final String language;
    public final TrackSelectionParameters params;
    public final boolean isDefaultFlag;
    public final int roleScore;
    public final boolean isSupported;
    /**
     * roleFlagPreferenceIndex and roleFlagScore hold the index and score of the first code from
     * MediaUtil.getSystemLanguageCodes that matches the format. They take the same
     * Integer.MAX_VALUE and 0 defaults.
     */
    public final int roleFlagPreferenceIndex;
    public final int roleFlagScore;
    public final int selectionIndex;
    public final boolean isHardwareAccelerated;
    public final boolean isSoftwareDecoder;
    public final boolean isMainRole;
    public final int selectionEligibility;

    public AudioTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, TrackSelectionParameters params, int formatSupport, boolean allowExceedCapabilities, FormatFilter formatFilter)
    {
        super(rendererIndex, trackIndex, trackGroup);
        this.params = params;
        // Normalized once here, because compareWith compares this value between tracks to decide
        // whether bitrate breaks the final tie.
        language = TrackUtils.normalizeLanguage(format.language);

        // Support is checked here with the flag argument false, and again in the eligibility step
        // below with params.exceedRendererCapabilitiesIfNecessary.
        isWithinRendererCapabilities = TrackUtils.isFormatSupported(formatSupport, false);
        int preferredLanguageScore = 0;
        int preferredLanguageIndex = Integer.MAX_VALUE;
        // Select the first matching preferred language.
        for (int i = 0; i < params.preferredAudioLanguages.size(); i++)
        {
            // For example, with preferred languages ["en", "fr"] and a format that scores above 0
            // only for "fr", say 3, the loop stops at index 1 with score 3.
            int score = TrackUtils.getLanguageScore(format, params.preferredAudioLanguages.get(i), false);
            if (score > 0)
            {
                preferredLanguageIndex = i;
                preferredLanguageScore = score;
                break;
            }
        }
        this.preferredLanguageIndex = preferredLanguageIndex;
        this.preferredLanguageScore = preferredLanguageScore;
        roleScore = TrackUtils.getRoleFlagScore(format.roleFlags, params.preferredAudioRoleFlags);
        int roleFlags = format.roleFlags;
        // A track with no role flags, or with bit 1 set, counts as main. For example, roleFlags 0
        // or 3 give true and 2 gives false.
        isMainRole = roleFlags == 0 || (roleFlags & 1) != 0;
        isDefaultFlag = (format.selectionFlags & 1) != 0;
        channelCount = format.channelCount;
        sampleRate = format.sampleRate;
        bitrate = format.bitrate;
        // A value of -1 means unknown and never fails a limit. With maxAudioBitrate 128000, a
        // bitrate of -1 passes and 192000 fails. formatFilter runs only if both limits pass.
        isSupported = (bitrate == -1 || bitrate <= params.maxAudioBitrate)
                      && (channelCount == -1 || channelCount <= params.maxAudioChannelCount)
                      && formatFilter.apply(format);
        int roleFlagScore = 0;
        int roleFlagPreferenceIndex = Integer.MAX_VALUE;
        // Checks each system language code in order and keeps the first match's index and score,
        // as the preferred-language loop does.
        String[] rendererPreferredMimeTypes = MediaUtil.getSystemLanguageCodes();
        for (int i = 0; i < rendererPreferredMimeTypes.length; i++)
        {
            int score = TrackUtils.getLanguageScore(format, rendererPreferredMimeTypes[i], false);
            if (score > 0)
            {
                roleFlagPreferenceIndex = i;
                roleFlagScore = score;
                break;
            }
        }
        this.roleFlagPreferenceIndex = roleFlagPreferenceIndex;
        this.roleFlagScore = roleFlagScore;
        // Index of the first params.preferredAudioMimeTypes entry equal to the sample MIME type. A null
        // one never matches and keeps Integer.MAX_VALUE.
        int mimeTypeMatchIndex = Integer.MAX_VALUE;
        for (int i = 0; i < params.preferredAudioMimeTypes.size(); i++)
        {
            Object preferredRoleFlag = params.preferredAudioMimeTypes.get(i);
            if (format.sampleMimeType != null && format.sampleMimeType.equals(preferredRoleFlag))
            {
                mimeTypeMatchIndex = i;
                break;
            }
        }
        selectionIndex = mimeTypeMatchIndex;
        // FormatFlags extracts a field from formatSupport for each flag, and each flag is true
        // only when its field equals the shown constant; both flags feed isSameTrack and
        // compareWith.
        isHardwareAccelerated = FormatFlags.getDecoderSupport(formatSupport) == 128;
        isSoftwareDecoder = FormatFlags.getHardwareAccelerationSupport(formatSupport) == 64;

        // Eligibility is 0, 1 or 2. It is 0 if the params.exceedRendererCapabilitiesIfNecessary
        // support check fails, or if the track is unsupported and
        // params.exceedAudioConstraintsIfNecessary is false. It is 2 only when every listed condition
        // holds, including a known bitrate. Otherwise it is 1.
        int selectionEligibility = 0;
        if (TrackUtils.isFormatSupported(formatSupport, params.exceedRendererCapabilitiesIfNecessary))
        {
            if (isSupported || params.exceedAudioConstraintsIfNecessary)
            {
                // Example: a supported track with bitrate 128000, neither forced-bitrate flag set
                // and allowExceedCapabilities false gets 2. The same track with bitrate -1 gets 1.
                selectionEligibility = TrackUtils.isFormatSupported(formatSupport, false) && isSupported && format.bitrate != -1 && !params.forceHighestSupportedBitrate && !params.forceLowestBitrate &&
                                       (params.allowMultipleAdaptiveSelections || !allowExceedCapabilities) ? 2 : 1;
            }
            else
            {
                selectionEligibility = 0;
            }
        }
        this.selectionEligibility = selectionEligibility;
    }

    /**
     * Two tracks may share an adaptive selection unless a disallowed kind of mixing differs. Each
     * check needs this track's value to be known, so -1 or a null MIME type on this track fails
     * even if the other matches. The cast needs an AudioTrackInfo argument.
     */
    @Override
    public final boolean isSameTrack(BaseTrackCandidate track)
    {
        AudioTrackInfo otherTrackInfo = (AudioTrackInfo) track;
        if (!params.allowAudioMixedChannelCountAdaptiveness)
        {
            if (format.channelCount == -1 || format.channelCount != otherTrackInfo.format.channelCount)
            {
                return false;
            }
        }
        if (!params.allowAudioMixedMimeTypeAdaptiveness)
        {
            if (format.sampleMimeType == null || !TextUtils.equals(format.sampleMimeType, otherTrackInfo.format.sampleMimeType))
            {
                return false;
            }
        }
        if (!params.allowAudioMixedSampleRateAdaptiveness)
        {
            if (format.sampleRate == -1 || format.sampleRate != otherTrackInfo.format.sampleRate)
            {
                return false;
            }
        }
        if (!params.allowAudioMixedDecoderSupportAdaptiveness)
        {
            if (isHardwareAccelerated != otherTrackInfo.isHardwareAccelerated
                || isSoftwareDecoder != otherTrackInfo.isSoftwareDecoder)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getRank()
    {
        return selectionEligibility;
    }

    /**
     * Any argument that is not an AudioTrackInfo throws ClassCastException.
     */
    @Override
    public final int compareTo(Object other)
    {
        return compareWith((AudioTrackInfo) other);
    }

    public final int compareWith(AudioTrackInfo otherTrackInfo)
    {
        boolean withinCapabilities = this.isWithinRendererCapabilities;
        // The ordering is chosen from this track's flags alone. It flips for unsupported or
        // out-of-capability tracks, so lower channel count, sample rate and bitrate rank higher
        // there: of two such tracks with 6 and 2 channels, the 2-channel one wins.
        Ordering qualityOrdering = isSupported && withinCapabilities ?
                                   TrackUtils.FORMAT_ORDERING : TrackUtils.FORMAT_ORDERING.reverse();
        // Earlier links take priority, and later links only break ties. Bitrate is compared early
        // only when params.forceLowestBitrate is set. The last bitrate link applies only when both
        // languages are equal.
        return ComparisonChain.start()
               .compareFalseFirst(withinCapabilities, otherTrackInfo.isWithinRendererCapabilities)
               .compare(preferredLanguageIndex, otherTrackInfo.preferredLanguageIndex, ReverseNaturalOrdering.INSTANCE)
               .compare(preferredLanguageScore, otherTrackInfo.preferredLanguageScore)
               .compare(roleScore, otherTrackInfo.roleScore)
               .compareFalseFirst(isDefaultFlag, otherTrackInfo.isDefaultFlag)
               .compareFalseFirst(isMainRole, otherTrackInfo.isMainRole)
               .compare(roleFlagPreferenceIndex, otherTrackInfo.roleFlagPreferenceIndex, ReverseNaturalOrdering.INSTANCE)
               .compare(roleFlagScore, otherTrackInfo.roleFlagScore)
               .compareFalseFirst(isSupported, otherTrackInfo.isSupported)
               .compare(selectionIndex, otherTrackInfo.selectionIndex, ReverseNaturalOrdering.INSTANCE)
               .compare(bitrate, otherTrackInfo.bitrate,
                  params.forceLowestBitrate ? TrackUtils.FORMAT_ORDERING.reverse() : TrackUtils.NO_ORDERING)
               .compareFalseFirst(isHardwareAccelerated, otherTrackInfo.isHardwareAccelerated)
               .compareFalseFirst(isSoftwareDecoder, otherTrackInfo.isSoftwareDecoder)
               .compare(channelCount, otherTrackInfo.channelCount, qualityOrdering)
               .compare(sampleRate, otherTrackInfo.sampleRate, qualityOrdering)
               .compare(bitrate, otherTrackInfo.bitrate,
                  !MediaUtil.areEqual(language, otherTrackInfo.language) ? TrackUtils.NO_ORDERING : qualityOrdering)
               .result();
    }
}
