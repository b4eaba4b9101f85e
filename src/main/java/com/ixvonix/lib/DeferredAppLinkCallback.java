package com.ixvonix.lib;

import com.facebook.applinks.AppLinkData;

/**
 * Hands the deferred app link the Facebook SDK fetched to the link handler.
 */
public final class DeferredAppLinkCallback implements AppLinkData.CompletionHandler {
    public final DeferredLinkHandler handler;

    public DeferredAppLinkCallback(DeferredLinkHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onDeferredAppLinkDataFetched(AppLinkData appLinkData) {
        this.handler.handle(appLinkData);
    }
}
