package com.ixvonix.lib;

/**
 * An ad placement a RewardedAdHelper loads from.
 */
public interface AdSpace {
}
