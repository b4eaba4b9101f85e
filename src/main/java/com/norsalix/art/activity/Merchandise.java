package com.norsalix.art.activity;

/**
 * A product of the app's catalogue.
 */
public final class Merchandise {
    public final String sku;
    /** Whether the store may sell it now. */
    public final boolean purchasable;

    public Merchandise(String sku, boolean purchasable) {
        this.sku = sku;
        this.purchasable = purchasable;
    }
}
