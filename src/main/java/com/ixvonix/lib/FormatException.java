package com.ixvonix.lib;

import java.io.IOException;

/** Data in an unexpected format. */
public class FormatException extends IOException {
}
