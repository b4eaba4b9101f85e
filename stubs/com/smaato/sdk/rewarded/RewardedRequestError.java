// Stand-in: Smaato SDK; why a rewarded ad failed.
package com.smaato.sdk.rewarded;

public class RewardedRequestError {
}
