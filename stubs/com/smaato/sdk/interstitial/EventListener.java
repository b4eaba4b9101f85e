// Stand-in for the Smaato SDK's interstitial listener; no Smaato interstitial calls it here.
package com.smaato.sdk.interstitial;

public interface EventListener {
}
