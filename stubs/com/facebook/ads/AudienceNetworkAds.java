// Stand-in: Meta's Audience Network SDK; the result of its initialisation.
package com.facebook.ads;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() { }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }
}
