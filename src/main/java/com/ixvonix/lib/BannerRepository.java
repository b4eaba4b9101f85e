package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

import java.util.Collections;
import java.util.List;

/**
 * The banners of the task list, as last loaded from the server.
 */
public final class BannerRepository {
    public List<BannerInfo> banners = Collections.emptyList();

    /**
     * Hands the banners to the listener. A failed load (failed, with no banners) keeps the banners
     * of the last load that succeeded.
     */
    public void loadBanners(List<BannerInfo> banners, CallbackResultObserver listener, boolean failed) {
        if (!failed) {
            this.banners = banners;
        }
        listener.onSuccess(this.banners);
    }
}
