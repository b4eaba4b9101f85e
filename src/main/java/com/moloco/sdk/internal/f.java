package com.moloco.sdk.internal;

/**
 * A handle the finished screen keeps for an ad being rendered (the app's own class under this
 * package name).
 */
public final class f {
}
