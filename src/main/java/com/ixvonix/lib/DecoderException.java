package com.ixvonix.lib;

import java.io.IOException;

/** A sample could not be decoded. */
public class DecoderException extends IOException {
}
