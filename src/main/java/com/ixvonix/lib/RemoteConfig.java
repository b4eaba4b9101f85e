package com.ixvonix.lib;

/**
 * The app's remote switches, at their defaults until a remote configuration sets them.
 */
public final class RemoteConfig {
    public static Boolean enableDeepLink = true;
    public static Boolean enableSkin = false;
    public static Boolean enableSingular = true;
    public static Boolean enableNewsModule = true;
    public static Boolean enableBadgeDailyModule = true;
    public static Boolean enableLogIn = false;
    public static Boolean enableWaterMarkAD = false;
    public static Boolean enableDiamond = true;
    public static Boolean enableHomeScreenWidget = false;
    public static Boolean eventsEnabled = true;
    public static Boolean enableDiscoverPopup = true;
    public static Boolean enableDailyJoy = true;
    public static Boolean enableDailyQuest = true;
    public static Boolean doubleHints = false;
    public static Boolean showRecommendListInFinishActivity = true;
    public static Boolean showAdIdToast = false;
    public static Boolean ad_enable = true;
    public static Boolean paintAnimEffect = true;
    public static Boolean vibrateDefaultValue = true;
    public static Boolean enableEvent = true;
    /** A locked picture opened past its enter ad is remembered, so the ad shows once per picture. */
    public static Boolean enterAdEnabled = true;

    private RemoteConfig() {
    }

    /** Whether the app may ask the server if search is supported. */
    public static Boolean searchEnabled = true;
}
