package com.ixvonix.lib;

/**
 * The key a response must carry to be the one awaited.
 */
public final class ExpectedValue {
}
