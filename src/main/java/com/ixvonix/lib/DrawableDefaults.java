package com.ixvonix.lib;

/**
 * The default drawable options of image requests.
 */
public final class DrawableDefaults {
}
