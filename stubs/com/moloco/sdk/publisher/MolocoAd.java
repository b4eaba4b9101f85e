// Stand-in for the Moloco ad SDK: an ad that was shown.
package com.moloco.sdk.publisher;

public class MolocoAd {
    public final String networkName;

    public MolocoAd(String networkName) {
        this.networkName = networkName;
    }
}
