package com.ixvonix.lib;

import java.io.IOException;

/** A media header that cannot be read. */
public class HeaderException extends IOException {
}
