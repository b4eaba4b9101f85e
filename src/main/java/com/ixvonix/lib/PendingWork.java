package com.ixvonix.lib;

/**
 * Work the finished screen keeps for later (its pendingWork); nothing is kept yet.
 */
public final class PendingWork {
}
