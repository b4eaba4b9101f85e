/*
 * Exposes a ViewGroup through its one getLayout accessor.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

public interface LayoutProvider {
    ViewGroup getLayout();
}
