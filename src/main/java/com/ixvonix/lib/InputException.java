package com.ixvonix.lib;

import java.io.IOException;

/** The extractor's input failed. */
public class InputException extends IOException {
}
