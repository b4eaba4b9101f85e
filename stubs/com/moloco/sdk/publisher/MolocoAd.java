// Stand-in for the Moloco ad SDK: an ad that was shown.
package com.moloco.sdk.publisher;

public class MolocoAd {
}
