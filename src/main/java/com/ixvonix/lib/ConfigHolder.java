/*
 * Holds one BannerAdController, set once at construction and never reassigned.
 */
package com.ixvonix.lib;

public final class ConfigHolder {
    public final BannerAdController config;

    public ConfigHolder(BannerAdController bannerAdController) {
        this.config = bannerAdController;
    }
}
