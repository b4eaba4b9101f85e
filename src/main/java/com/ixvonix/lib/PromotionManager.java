package com.ixvonix.lib;

/**
 * The promotions a screen offers. The task-finished screen declares a field of this type and
 * never sets it, so nothing more is needed of it.
 */
public final class PromotionManager {
}
