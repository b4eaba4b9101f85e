package com.ixvonix.lib;

import android.content.Context;

/**
 * The badges obtained (DispatchingCallback 17), latest first, or the no-data view.
 */
public class EmptyView extends BadgeView {
    public EmptyView(Context context) {
        super(context);
    }
}
