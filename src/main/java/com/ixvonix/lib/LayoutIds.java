package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Layout resources read by name.
 */
public final class LayoutIds {
    public static final int activity_halloween_promotion_store = R.layout.activity_halloween_promotion_store;
    public static final int activity_halloween_promotion_store_test = R.layout.activity_halloween_promotion_store_test;
    public static final int item_gallery = R.layout.item_gallery;

    private LayoutIds() {
    }
}
