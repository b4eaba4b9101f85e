// Stand-in: Vungle SDK; a banner ad.
package com.vungle.ads.internal;

public class BannerAdImpl {
}
