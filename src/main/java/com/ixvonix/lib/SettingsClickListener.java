/*
 * A single click listener for the settings screen whose behavior is chosen by the action code
 * given at construction. Depending on the code, it goes back, opens an activity or a browser page,
 * shows a dialog on the activity's fragment manager, or counts taps toward a hidden screen. Every
 * activity start goes through the static helper at the bottom, which skips null intents and runs
 * an ad-click check before calling startActivity. Most branches report an analytics event after
 * acting.
 */
package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.norsalix.art.activity.AddWidgetActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.LogInActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public void onClick(View view) {
        int action = this.action;
        SettingsActivity activity = this.activity;

        Intent intent;
        FragmentManager fragmentManager;
        String eventTag;
        switch (action) {
            case 0:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                // Codes 0 and 3 do the same thing. They go through the back dispatcher, so any
                // enabled back callbacks run before the default back behavior.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                int dialogStyle = LogOutDialog.dialogStyle;
                // Without both a login and a network connection, the click does nothing and shows
                // no message.
                if (SaveGameServer.isLoggedIn(activity) && ConnectivityChecker.isAvailable(activity)) {
                    LogOutDialog logOutDialog = DialogFactory.createLogOutDialog("settings");
                    // The log-out dialog gets a fresh SettingsDialogListener built around this
                    // activity.
                    logOutDialog.listener = new SettingsDialogListener(activity);
                    fragmentManager = activity.getSupportFragmentManager();
                    ParamChecks.checkNotNullValue(fragmentManager, "supportFragmentManager");
                    logOutDialog.show(fragmentManager, "log_out");
                }
                return;
            case 2:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                int launchMode = AddWidgetActivity.launchMode;
                intent = new Intent(activity, AddWidgetActivity.class);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                eventTag = AppStrings.tag;
                AppHelper.reportEvent("Settings_AddWidget_onClick");
                // The default is false when the key is absent, so the first click writes true and
                // later clicks skip the write.
                boolean isFirstClick = AppHelper.getBooleanPrefWithContext(activity, "prefIsFirstClickAddWidget", false);
                if (!isFirstClick) {
                    AppHelper.putBooleanPrefCompat(activity, "prefIsFirstClickAddWidget", true);
                }
                return;
            case 3:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                BannerLogger logger = BannerLogger.instance;
                int defaultPlan = SubscriptionConfig.defaultPlan;
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, AppCompanion.subscriptionIntent(activity, false, null, null, "settings", 56));
                eventTag = AppStrings.tag;
                EventParams.report("btn_text", "removeads", "Settings_onClick");
                return;
            case 5:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                RemainCouponsDialog couponsDialog = new RemainCouponsDialog();
                // The dialog is not cancelable, so back presses and outside taps leave it open;
                // the cache, highlight and general dialogs below are set the same way.
                couponsDialog.setCancelable(false);
                fragmentManager = activity.getSupportFragmentManager();
                ParamChecks.checkNotNullValue(fragmentManager, "supportFragmentManager");
                couponsDialog.show(fragmentManager, "remain_coupons");
                return;
            case 6:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                ClearCacheDialog clearCacheDialog = new ClearCacheDialog();
                clearCacheDialog.setCancelable(false);
                clearCacheDialog.listener = new SettingsDialogListener(activity);
                fragmentManager = activity.getSupportFragmentManager();
                ParamChecks.checkNotNullValue(fragmentManager, "supportFragmentManager");
                clearCacheDialog.show(fragmentManager, "clear_cache_dialog");
                eventTag = AppStrings.tag;
                EventParams.report("btn_text", "clear cache", "Settings_onClick");
                return;
            case 7:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                RateUsManager rateUsManager = RateUsManager.INSTANCE;
                // The entry point is set on the shared RateUsManager instance before show, and it
                // stays set there afterward.
                rateUsManager.entryPoint = 3;
                rateUsManager.show(activity);
                eventTag = AppStrings.tag;
                EventParams.report("btn_text", "rate us", "Settings_onClick");
                return;
            case 8:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                intent = new Intent(activity, FeedbackActivity.class);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                eventTag = AppStrings.tag;
                EventParams.report("btn_text", "contact us", "Settings_onClick");
                return;
            case 9:
                ParamChecks.checkNotNullParameter(activity, "this$0");

                // An ActivityNotFoundException from startActivity passes through the helper
                // uncaught, so a device with no browser shows the toast instead of crashing.
                try {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://docs.app.example/coloring_kids_privacy.html"));
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                } catch (ActivityNotFoundException e) {
                    int stateCode = ToastSettings.DEFAULT_VALUE;
                    SourceTypeConfig.makeToastFromRes(activity, StringRes.toast_message_no_browser, 0).show();
                }
                return;
            case 10:
                ParamChecks.checkNotNullParameter(activity, "this$0");

                try {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://docs.app.example/coloring_kids_terms.html"));
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                } catch (ActivityNotFoundException e) {
                    int stateCode = ToastSettings.DEFAULT_VALUE;
                    SourceTypeConfig.makeToastFromRes(activity, StringRes.toast_message_no_browser, 0).show();
                }
                return;
            case 11:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                // Ten taps open the developer or login screen
                if (view != null) {
                    // The count lives on the activity and is never reset here, so once it reaches
                    // 10, every further tap repeats the check below.
                    activity.versionTapCount = activity.versionTapCount + 1;
                    if (activity.versionTapCount >= 10) {
                        PrefsHolder holderHelper = PrefsHolder.instance;
                        PrefsHolder contextHelper = AppHelper.initInstance(activity);
                        // A screen opens only when the stored value is at most the installed
                        // version code; otherwise taps keep counting with no effect.
                        if (contextHelper.getStoredValue() <= com.facebook.appevents.AppRequests.getVersionCode(activity)) {
                            Class target;
                            // An accessLevel of 14 picks the developer screen, and any other value
                            // picks the login screen.
                            if (DeveloperActivity.config.accessLevel == 14) {
                                target = DeveloperActivity.class;
                            } else {
                                target = LogInActivity.class;
                            }

                            Intent targetIntent = new Intent((Context) activity, target);
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6((Context) activity, targetIntent);
                        }
                    }
                }
                return;
            case 13:
                ParamChecks.checkNotNullParameter(activity, "this$0");
                HighlightSettingDialog highlightDialog = new HighlightSettingDialog();
                Bundle arguments = new Bundle();
                // show_gray travels in the fragment's arguments Bundle, which the framework keeps
                // across recreation of the dialog.
                arguments.putInt("show_gray", 0);
                highlightDialog.setArguments(arguments);
                highlightDialog.setCancelable(false);
                // The highlight and general dialogs share the activity's dialogListener, while the
                // cache and log-out dialogs each get a new SettingsDialogListener.
                highlightDialog.listener = activity.dialogListener;
                fragmentManager = activity.getSupportFragmentManager();
                ParamChecks.checkNotNullValue(fragmentManager, "supportFragmentManager");
                highlightDialog.show(fragmentManager, "settings_dialog");
                eventTag = AppStrings.tag;
                AppHelper.reportEvent("SetWindow_Highlight_onClick");
                return;
            default:
                // Code 12 and any code without its own case open the general settings dialog.
                ParamChecks.checkNotNullParameter(activity, "this$0");
                GeneralSettingDialog settingDialog = new GeneralSettingDialog();
                settingDialog.setCancelable(false);
                settingDialog.listener = activity.dialogListener;
                fragmentManager = activity.getSupportFragmentManager();
                ParamChecks.checkNotNullValue(fragmentManager, "supportFragmentManager");
                settingDialog.show(fragmentManager, "settings_dialog");
                return;
        }

    }

    /**
     * Logs the call and returns silently on a null intent. Otherwise it runs the ad-click check on
     * the intent and then calls startActivity without catching anything, so the caller sees any
     * exception.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(p1, "com.airbnb.lottie");
        p0.startActivity(p1);
    }
}
