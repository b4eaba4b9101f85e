package com.ixvonix.lib;

/**
 * The subscription plans the promotion screens sell. The screens switch on the ordinal: 2 and 3 are
 * weekly, 1, 5, 9 and 11 monthly, the others yearly.
 */
public enum SubscriptionPlan {
    YEARLY("89.99usd_year"),
    MONTHLY("12.99usd_month"),
    WEEKLY("4.99usd_week"),
    WEEKLY_DISCOUNT("4.99usd_week_discount"),
    YEARLY_DISCOUNT("59.99usd_year_discount"),
    MONTHLY_DISCOUNT("9.99usd_month_discount"),
    YEARLY_DISCOUNT_3999("39.99usd_year"),
    YEARLY_XMAS_DISCOUNT("9.99usd_year_discount"),
    YEARLY_XMAS_DISCOUNT_3999("39.99usd_year_xmas"),
    MONTHLY_XMAS_DISCOUNT("5.99usd_month_discount"),
    YEARLY_DISCOUNT_2999("29.99usd_year_discount"),
    MONTHLY_DISCOUNT_499("4.99usd_month_discount");

    /** The plan's product id in the store. */
    public final String purchaseKey;

    SubscriptionPlan(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }
}
