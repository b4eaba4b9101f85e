// Stand-in for the Unity Ads SDK's initialisation listener; no Unity Ads SDK calls it here.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
}
