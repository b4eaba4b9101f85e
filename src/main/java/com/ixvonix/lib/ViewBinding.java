package com.ixvonix.lib;

import android.view.View;

/**
 * A binding of a layout's views (androidx view binding's interface): its root view.
 */
public interface ViewBinding {
    View getRoot();
}
