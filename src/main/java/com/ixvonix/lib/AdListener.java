package com.ixvonix.lib;

/**
 * Listens to an ad helper's ad.
 */
public interface AdListener {
}
