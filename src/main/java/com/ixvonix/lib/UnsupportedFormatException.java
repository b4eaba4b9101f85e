package com.ixvonix.lib;

/** Input in a format the audio processor or extractor cannot handle. */
public class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(PcmFormat format) {
        super("Unhandled format: " + format.sampleRate + " Hz, " + format.channelCount + " channels, encoding " + format.encoding);
    }
}
