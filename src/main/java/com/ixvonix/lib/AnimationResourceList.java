package com.ixvonix.lib;

import java.util.ArrayList;

/**
 * The resource ids of the animations a screen plays.
 */
public final class AnimationResourceList extends ArrayList<Integer> {
}
