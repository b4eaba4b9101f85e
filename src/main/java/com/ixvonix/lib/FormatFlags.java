package com.ixvonix.lib;

/** Reads a renderer's support flags for one format. */
public final class FormatFlags {
    private FormatFlags() {
    }

    /** 128 when the primary decoder takes the format, 256 a fallback MIME type, 0 a fallback decoder. */
    public static int getDecoderSupport(int supportFlags) {
        return supportFlags & 0x180;
    }

    /** 64 when the format decodes in hardware. */
    public static int getHardwareAccelerationSupport(int supportFlags) {
        return supportFlags & 0x40;
    }
}
