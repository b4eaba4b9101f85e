package com.ixvonix.lib;

import java.io.IOException;

/** The media source failed. */
public class SourceException extends IOException {
}
