package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/**
 * A product to buy: its id, its type ("subs" or "inapp") and its entry in the catalogue.
 */
public final class PurchaseItem {
    public final String productId;
    public final String type;
    public final Merchandise merchandise;

    public PurchaseItem(String productId, String type, Merchandise merchandise) {
        this.productId = productId;
        this.type = type;
        this.merchandise = merchandise;
    }
}
