package com.ixvonix.lib;

/**
 * A value that no branch of a when matched (Kotlin's NoWhenBranchMatchedException).
 */
public final class UnexpectedBranchException extends RuntimeException {
}
