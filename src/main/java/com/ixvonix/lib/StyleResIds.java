/*
 * Maps each style name to an int value, with one public static field per name. The fields are not
 * final, so any code can assign them at run time, and readers see whatever was last written rather
 * than a value fixed at compile time.
 */
package com.ixvonix.lib;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly; only its fields
 * are ever read.
 */
public abstract class StyleResIds {
    /**
     * Fields are listed in ASCII name order, with uppercase names before lowercase ones, and the
     * values rise strictly in that same order, with gaps between them; for example,
     * AppTheme_ToolBarStyle is one above AppTheme.
     */
    public static int AddOneHintStyle = 2131951616;
    public static int AdmobAdTheme = 2131951617;
    public static int AppTheme = 2131951627;
    public static int AppTheme_ToolBarStyle = 2131951628;
    public static int BonusRewardColorBtnStyle = 2131951852;
    public static int BottomSheetDialog = 2131951853;
    public static int ChristmasEventTextStyle = 2131951858;
    public static int DailyBadgeDateTextStyle = 2131951859;
    public static int DailyBadgePropsCountTextStyle = 2131951860;
    public static int DailyBadgeTitleTextStyle = 2131951861;
    public static int DailyTaskBannerTextStyle = 2131951862;
    public static int DailyTodayDateStyle = 2131951863;
    public static int DailyTodayDescStyle = 2131951864;
    public static int DeveloperItemStyle = 2131951865;
    public static int DialogAnimation = 2131951867;
    public static int FinishTaskDescStyle = 2131951902;
    public static int FinishedButtonTextStyle = 2131951903;
    public static int HalloweenPromotionActivityStyles = 2131951905;
    public static int HalloweenPromotionStoreActivityStyles = 2131951906;
    public static int MineTabDefaultStyle = 2131951951;
    public static int NormalTextStyle = 2131951955;
    public static int NormalTitleTextStyle = 2131951956;
    public static int PaintingBaseTheme = 2131951957;
    public static int PaintingCompleteTheme = 2131951958;
    public static int PaintingListContainerTheme = 2131951959;
    public static int PaintingTaskTheme = 2131951960;
    public static int PaintingTaskThemeTranslucent = 2131951961;
    public static int RateUsBtnStyle = 2131952008;
    public static int RateUsCloseBtnHitAreaStyle = 2131952009;
    public static int RateUsStartStyle = 2131952010;
    public static int RewardBreakDialogStyle = 2131952011;
    public static int SelectThemeTextStyle = 2131952029;
    public static int SettingsDialogItemStyle = 2131952030;
    public static int SettingsItemStyle = 2131952031;
    public static int ShareGreetDateStyle = 2131952053;
    public static int ShareGreetStyle = 2131952054;
    public static int ShareGreetWeekStyle = 2131952055;
    public static int SplashTheme = 2131952059;
    public static int TabLayoutTextStyle = 2131952060;
    public static int TextViewDialogButton = 2131952161;
    public static int TextViewStyle = 2131952162;
    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131952184;
    public static int TitleTextStyle = 2131952292;
    public static int TransparentTheme = 2131952294;
    public static int UrlAskTextStyle = 2131952295;
    /**
     * The lowercase names start here, and their values keep rising above the uppercase ones.
     */
    public static int bottomSheetStyleWrapper = 2131952504;
    public static int feedbackButtonStyle = 2131952541;
    public static int popupDialogCardStyle = 2131952565;
    public static int showFullScreenTheme = 2131952566;
}
