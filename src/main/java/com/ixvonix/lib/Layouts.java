/*
 * Holds one R.layout id under its resource name; the class is never made into an instance.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Layouts read by name.
 */
public final class Layouts {
    public static final int fragment_placeholder_layout = R.layout.fragment_placeholder_layout;

    private Layouts() {
    }
}
