package com.ixvonix.lib;

import java.io.IOException;

/** An element could not be decoded. */
public class DecodeException extends IOException {
}
