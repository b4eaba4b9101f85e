package com.ixvonix.lib;

import java.io.IOException;

/** Reading the media input failed. */
public class ReadException extends IOException {
}
