package com.norsalix.art.database.entity;

/**
 * A purchase the user made in the app's store (table iab_info).
 */
public class IabInfo {
    public String skuId;
    public String purchaseToken;
    public int autoRenewing;
    public int purchaseState;
    public String orderId;

    public IabInfo(String skuId, String purchaseToken, int autoRenewing, int purchaseState, String orderId) {
        this.skuId = skuId;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
        this.orderId = orderId;
    }
}
