// Stand-in for Google Play Billing: a product the user owns.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    final String productType;
    private final String productId;
    /**
     * Each purchase gets a fresh random token, while the library's purchases take their token from
     * the purchase data.
     */
    private final String purchaseToken = java.util.UUID.randomUUID().toString();

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    /**
     * Built from a product id and type, while the library's constructor takes the purchase JSON
     * and its signature.
     */
    public Purchase(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public List<String> getProducts() {
        return Collections.singletonList(this.productId);
    }

    public String getPurchaseToken() {
        return this.purchaseToken;
    }

    public int getPurchaseState() {
        // The state is always purchased; the library reads it from the purchase data, where it can
        // also be pending.
        return PurchaseState.PURCHASED;
    }
}
