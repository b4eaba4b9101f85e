package com.ixvonix.lib;

/**
 * The app's payment state; one instance, made by AppHelper.getPayInstance.
 */
public final class PayInstance {
    public static PayInstance instance;
}
