package com.ixvonix.lib;

import android.media.MediaCodec;

/** One input buffer for the queueing thread. */
public final class MessageParams {
    public int index;
    public int offset;
    public int size;
    public long presentationTimeUs;
    public int flags;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
}
