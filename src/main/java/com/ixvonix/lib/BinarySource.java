package com.ixvonix.lib;

/**
 * A source of binary content.
 */
public abstract class BinarySource {
}
