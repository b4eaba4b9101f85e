package com.ixvonix.lib;

/** A source of media the player prepares and reads. */
public interface MediaSource {
}
