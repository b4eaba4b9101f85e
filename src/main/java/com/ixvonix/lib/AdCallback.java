package com.ixvonix.lib;

/**
 * The callback a RewardedAdHelper is created with.
 */
public interface AdCallback {
}
