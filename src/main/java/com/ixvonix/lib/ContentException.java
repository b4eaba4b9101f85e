package com.ixvonix.lib;

import java.io.IOException;

/** The media content is malformed. */
public class ContentException extends IOException {
}
