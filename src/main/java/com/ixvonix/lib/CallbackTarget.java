package com.ixvonix.lib;

/**
 * A Moloco media stream whose failed responses are retried.
 */
public class CallbackTarget {
}
