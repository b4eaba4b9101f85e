package com.ixvonix.lib;

import java.io.IOException;

/** The media stream ended or broke. */
public class StreamException extends IOException {
}
