package com.ixvonix.lib;

import android.media.MediaCodecInfo;

/**
 * The device's media codecs, listed and queried for their features.
 */
public interface CodecListCompat {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    /** Whether secure decoders appear in the list as codecs of their own. */
    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isCodecFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
