// Stand-in for Google Play Billing: the product a purchase flow is for.
package com.android.billingclient.api;

public final class BillingFlowParams {
    public final String productId;
    public final String productType;

    BillingFlowParams(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productId;
        private String productType;

        /**
         * This takes a plain product id and type, while the library's builder takes
         * product-details parameters.
         */
        public Builder setProduct(String id, String type) {
            this.productId = id;
            this.productType = type;
            return this;
        }

        /**
         * This builds even when no product was set, unlike the library's builder, which rejects a
         * build without products.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(this.productId, this.productType);
        }
    }
}
