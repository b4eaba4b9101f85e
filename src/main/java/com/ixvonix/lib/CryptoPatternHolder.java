package com.ixvonix.lib;

import android.media.MediaCodec;

/** Holds a {@link MediaCodec.CryptoInfo} and a {@link MediaCodec.CryptoInfo.Pattern}. */

public final class CryptoPatternHolder {
public final MediaCodec.CryptoInfo cryptoInfo;
public final MediaCodec.CryptoInfo.Pattern pattern;
/**
 * The pattern starts as 0 encrypted and 0 skipped blocks.
 */
public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
this.cryptoInfo = cryptoInfo;
this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
}
}
