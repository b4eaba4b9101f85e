// Stand-in for the Smaato SDK's rewarded ad listener; no Smaato rewarded ad calls it here.
package com.smaato.sdk.rewarded;

public interface EventListener {
}
