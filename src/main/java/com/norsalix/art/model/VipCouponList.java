package com.norsalix.art.model;

import com.ixvonix.lib.AppHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * The VIP coupons the user holds, by id, kept in the app's preferences; init() loads them at start-up.
 */
public class VipCouponList {
    public static final Set<String> coupons = new HashSet<>();

    public static void init() {
        synchronized (coupons) {
            coupons.clear();
            coupons.addAll(AppHelper.getStringSetPref("prefVipCoupons"));
        }
    }
}
