package com.ixvonix.lib;

/** A video player's playback task, posted to the player's thread. */
public interface PlaybackHandler extends Runnable {
}
