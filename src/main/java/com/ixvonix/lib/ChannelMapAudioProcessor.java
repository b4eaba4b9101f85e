/*
 * Reorders, duplicates or drops channels of 16-bit PCM audio. channelMap lists, for each output
 * channel, the input channel to copy. onConfigure checks that map against the input format,
 * onFlush makes it the active map, and queueInput copies samples frame by frame through the active
 * map; onReset clears both maps.
 */
package com.ixvonix.lib;

import java.nio.ByteBuffer;

public final class ChannelMapAudioProcessor extends AudioProcessorBase {
    public int[] activeChannelMap;
    public int[] channelMap;

    @Override
    public final PcmFormat onConfigure(PcmFormat format) throws UnsupportedFormatException {
        int[] map = this.channelMap;
        if (map == null) {
            // With no map set, the same NOT_SET result is returned as for a map that changes
            // nothing.
            return PcmFormat.NOT_SET;
        }
        // Only the 16-bit encoding is handled.
        int encoding = format.encoding;
        if (encoding != 2) {
            throw new UnsupportedFormatException(format);
        }
        // For example, a 2-channel input with map {1,0} keeps the channel count, but the loop sets
        // changed because the channels swap; the map {0,1} leaves changed false and returns
        // NOT_SET.
        boolean changed = format.channelCount != map.length;
        int index = 0;
        while (index < map.length) {
            int channel = map[index];
            // A map entry naming a channel the input lacks, such as 2 for stereo input, rejects
            // the format.
            if (channel >= format.channelCount) {
                throw new UnsupportedFormatException(format);
            }
            changed |= channel != index;
            index++;
        }
        return changed ? new PcmFormat(format.sampleRate, map.length, 2) : PcmFormat.NOT_SET;
    }

    @Override
    public final void onFlush() {
        this.activeChannelMap = this.channelMap;
    }

    @Override
    public final void onReset() {
        this.activeChannelMap = null;
        this.channelMap = null;
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int[] map = this.activeChannelMap;
        // Throws NullPointerException if no map has been made active by onFlush.
        map.getClass();
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        // The output size is the number of input frames times the output frame size. For example,
        // 400 bytes of stereo 16-bit input (4 bytes per frame) with a one-entry map gives 100
        // frames × 2 bytes = 200 bytes.
        ByteBuffer output = allocateOutputBuffer(((limit - position) / this.inputFormat.bytesPerFrame) * this.outputFormat.bytesPerFrame);
        while (position < limit) {
            for (int channel : map) {
                // channel * 2 is the byte offset of that channel's 16-bit sample within the frame
                // starting at position. The absolute getShort leaves the input buffer's position
                // untouched.
                output.putShort(byteBuffer.getShort((channel * 2) + position));
            }
            position += this.inputFormat.bytesPerFrame;
        }
        // Marks the whole input as consumed, because the loop reads by absolute index.
        byteBuffer.position(limit);
        // Switches the filled buffer from writing to reading so its data can be drained.
        output.flip();
    }
}
