package com.ixvonix.lib;

/** Gives the extractors that may read a container. */
public interface ExtractorsSource {
}
