// Stand-in: Google Mobile Ads SDK; the AdMob mediation adapter.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
