package com.ixvonix.lib;

/**
 * Throws an error again as it is, checked ones included.
 */
public final class ErrorRethrower {
    private ErrorRethrower() {
    }

    public static void rethrow(Throwable error) {
        ErrorRethrower.<RuntimeException>throwUnchecked(error);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable error) throws T {
        throw (T) error;
    }
}
