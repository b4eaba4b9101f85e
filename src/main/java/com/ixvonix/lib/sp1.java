package com.ixvonix.lib;

/**
 * Firebase Auth's store of pending operations, made once (f_3) when the process-death manager starts.
 */
public final class sp1 {
    public static sp1 f_3;
}
