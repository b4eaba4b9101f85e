package com.ixvonix.lib;

/** Takes the elements the reader finds. */
public interface ElementHandler {
}
