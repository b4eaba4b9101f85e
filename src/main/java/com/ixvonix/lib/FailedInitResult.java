/*
 * Init result that always reports failure. Each getMessage call builds its text from the stored
 * Throwable through DynamicLoaderFactory.createErrorMessage.
 */
package com.ixvonix.lib;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class FailedInitResult implements AudienceNetworkAds.InitResult {
    public final Throwable error;

    public FailedInitResult(Throwable error) {
        this.error = error;
    }

    @Override 
    public final String getMessage() {
        return DynamicLoaderFactory.createErrorMessage(this.error);
    }

    @Override 
    public final boolean isSuccess() {
        return false;
    }
}
