// Stand-in: Unity Ads SDK; its handler of AdMob rewarded ads (GMA-SCAR).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
