/*
 * Holds a shared, fixed list of two HTTP header names.
 */
package com.ixvonix.lib;

import java.util.List;

public abstract class HopByHopHeaders {

    public static final List HOP_BY_HOP_HEADERS = CollectionUtils.listOf(new String[]{"Transfer-Encoding", "Upgrade"});
}
