package com.ixvonix.lib;

/**
 * A protobuf-lite message, as far as MutableInstanceFactory uses it: each message type makes a new,
 * empty, mutable instance of itself.
 */
public abstract class GeneratedMessageLite {
    public abstract GeneratedMessageLite newMutableInstance();
}
