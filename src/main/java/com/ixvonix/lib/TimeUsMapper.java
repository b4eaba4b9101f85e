package com.ixvonix.lib;

// Maps a time in microseconds to a target time.
public interface TimeUsMapper {
  /**
   * The input is in microseconds; the unit of the result is left to the implementation.
   */
  long timeUsToTargetTime(long timeUs);
}
