package com.ixvonix.lib;

import com.google.android.exoplayer2.Format;

/** Whether a format is within what the device can play. */
public interface FormatFilter {
    boolean apply(Format format);
}
