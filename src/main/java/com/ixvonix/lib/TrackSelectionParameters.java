package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/**
 * What the track selector prefers for audio: the preferred languages, role flags and MIME types,
 * the most channels and bitrate, whether to force the lowest or the highest bitrate, to exceed the
 * audio limits or the renderer's capabilities if need be, to let adaptation mix MIME types, sample
 * rates, channel counts or decoder support, and to allow several adaptive selections.
 */
public final class TrackSelectionParameters {
    public List<String> preferredAudioLanguages = new ArrayList<>();
    public int preferredAudioRoleFlags;
    public int maxAudioChannelCount = Integer.MAX_VALUE;
    public int maxAudioBitrate = Integer.MAX_VALUE;
    public List<String> preferredAudioMimeTypes = new ArrayList<>();
    public boolean forceLowestBitrate;
    public boolean forceHighestSupportedBitrate;
    public boolean exceedAudioConstraintsIfNecessary = true;
    public boolean allowAudioMixedMimeTypeAdaptiveness;
    public boolean allowAudioMixedSampleRateAdaptiveness;
    public boolean allowAudioMixedChannelCountAdaptiveness;
    public boolean allowAudioMixedDecoderSupportAdaptiveness;
    public boolean exceedRendererCapabilitiesIfNecessary = true;
    public boolean allowMultipleAdaptiveSelections = true;
}
