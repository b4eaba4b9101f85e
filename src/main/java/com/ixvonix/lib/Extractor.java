/*
 * Declares the calls a container parser exposes. init hands it an ExtractorOutput, and sniff
 * inspects a ByteInput and answers yes or no. read consumes input with a SeekPositionHolder and
 * returns an int, seek takes a position and a time, and release ends its use.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;

public interface Extractor {
    void init(ExtractorOutput output);

    boolean sniff(ByteInput input) throws NetworkDataException, UnsupportedFormatException, HeaderException, ReadException, RetryableIOException, DecoderException, ContentException, EOFException, InterruptedIOException;
    int read(ByteInput input, SeekPositionHolder seekPosition) throws IOException;

    void release();

    void seek(long position, long timeUs);

}
