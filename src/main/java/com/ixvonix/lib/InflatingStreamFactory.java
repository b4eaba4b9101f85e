package com.ixvonix.lib;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * Stream factory that inflates raw deflate data.
 */

public final class InflatingStreamFactory extends BaseStreamFactory {

/**
 * Length 1, not 0: this array is the single trailing byte that is appended after the input.
 */
public static final byte[] EMPTY_BYTES = new byte[1];

public InflatingStreamFactory(Class[] loggableClasses) {
super(loggableClasses);
}

@Override
public final InputStream create(String tag, InputStream is, long offset, StreamInfo streamInfo, byte[] data) {
// Use "nowrap" for raw deflate data without a zlib header
Inflater inflater = new Inflater(true);
InflaterInputStream deflate;
deflate = new InflaterInputStream(new SequenceInputStream(is,
// Supply an extra dummy byte after the input, as the "nowrap" Inflater expects one
new ByteArrayInputStream(EMPTY_BYTES)), inflater);
return new InflaterInputWrapper(deflate, inflater, 1);
}

}
