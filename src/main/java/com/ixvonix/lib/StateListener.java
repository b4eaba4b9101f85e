/*
 * Contract for driving a media player's playback and asking whether it is playing.
 */
package com.ixvonix.lib;

public interface StateListener {

  void setMuted(boolean muted);

  void play();

  boolean isPlaying();

  void setLooping(boolean looping);

  void stop();

  void reset();

  void release();

  boolean requestFocus(boolean muted);

}
