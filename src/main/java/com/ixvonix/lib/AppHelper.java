/*
 * Collects app-wide static helpers in one class that also implements several small callback
 * interfaces. Most preference helpers read and write the "misc_prefs" file through the application
 * context. Most of the writers send values through LegacyPrefs instead when the device is below
 * API 26. Analytics events pass from dispatchEvent to reportEventWithUserType to
 * reportEventInternal, which logs to Firebase Analytics, can mirror each event to a debug endpoint
 * and list, and updates click milestones kept in preferences. The SKU predicates sort purchase
 * identifiers by exact, case-sensitive string match. isSensitiveField sorts text inputs by input
 * type and content, and the block monitor start and stop methods share one started flag under one
 * lock.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.Registrar;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.AppCompanion;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.Owner;
import com.norsalix.art.model.ReportEvent;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.request.ReportEventApi;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.Dispatchers;

public final class AppHelper implements EncoderConfigurator, Action, ComponentFactory, Callback {
    /**
     * There are five separate instances, one named for each interface role. isSensitiveField
     * passes INSTANCE to CrashGuard, so disabling that instance turns off its guarded checks
     * without touching the other four.
     */
    public static final AppHelper INSTANCE = new AppHelper();
    public static final AppHelper CONFIGURATOR = new AppHelper();
    public static final AppHelper COMPONENT_FACTORY = new AppHelper();
    public static final AppHelper ACTION = new AppHelper();
    public static final AppHelper CALLBACK = new AppHelper();

    /**
     * The sku must be non-null, because length() is called before any match. An empty sku returns
     * false at once. Weekly identifiers such as "4.99usd_week" match none of the four SKU
     * predicates.
     */
    public static boolean isMonthlySku(String sku) {
        if (sku.length() == 0) {
            return false;
        }
        switch (sku) {
            case "3.99usd_month_discount":
            case "4.99usd_month_discount":
            case "5.99usd_month_discount":
            case "8.49usd_month_discount":
            case "9.99usd_month_discount":
            case "12.99usd_month":
            case "":
                return true;
            default:
                return false;
        }
    }

    /**
     * This check is an exact match like the others, so the singular "4.99usd_unlimitedhint" and
     * the plural "4.99usd_unlimitedhints" are listed as separate entries.
     */
    public static boolean isUnlimitedHintsSku(String sku) {
        if (sku.length() == 0) {
            return false;
        }
        switch (sku) {
            case "3.99usd_unlimitedhints":
            case "4.99usd_unlimitedhint":
            case "4.99usd_unlimitedhints":
            case "6.99usd_unlimitedhints_xmas":
            case "7.99usd_unlimitedhints":
            case "9.99usd_unlimitedhints":
            case "29.99usd_unlimitedhints":
            case "":
                return true;
            default:
                return false;
        }
    }

    public static boolean isYearlySku(String sku) {
        if (sku.length() == 0) {
            return false;
        }
        switch (sku) {
            case "39.99usd_year":
            case "39.99usd_year_xmas":
            case "8.99usd_year_discount":
            case "9.99usd_year_discount":
            case "29.99usd_year_discount":
            case "47.99usd_year_discount":
            case "59.99usd_year_discount":
            case "89.99usd_year":
            case "":
                return true;
            default:
                return false;
        }
    }

    public static boolean isRemoveAdsSku(String sku) {
        if (sku.length() == 0) {
            return false;
        }
        switch (sku) {
            case "6.99_remove_ads":
            case "5.99usd_removeads":
            case "4.99_remove_ads":
            case "":
                return true;
            default:
                return false;
        }
    }

    /**
     * This always returns false and never reads the context.
     */
    public static boolean isFeatureDisabled(Context context) {
        return false;
    }

    /**
     * The dialog cannot be dismissed by back press or an outside tap. It reads the event window, the
     * event's key and the caller tag from these argument keys, so renaming a key here breaks the dialog.
     */
    public static PrincessEventDialogFragment newEventDetailDialog(EventItem event, String from) {
        PrincessEventDialogFragment dialog = new PrincessEventDialogFragment();
        dialog.setCancelable(false);
        Bundle bundle = new Bundle();
        bundle.putString("extra_start_date", event.getStartDate());
        bundle.putString("extra_end_date", event.getEndDate());
        bundle.putString("extra_key", event.getId());
        bundle.putString("extra_from", from);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void run() {}

    // Password, card number, personal or phone inputs and e-mail addresses count as sensitive
    public static final boolean isSensitiveField(View view) {
        // When CrashGuard has disabled the class, the method reports "not sensitive" without
        // inspecting the view.
        if (CrashGuard.isDisabled(AppHelper.class)) {
            return false;
        }
        try {
            if (!(view instanceof TextView)) {
                return false;
            }
            // Each check below runs in its own try block. A throw in one check goes to CrashGuard,
            // and the next check still runs unless that call disabled the helper.
            AppHelper helper = INSTANCE;
            TextView textView = (TextView) view;
            if (!CrashGuard.isDisabled(helper)) {
                try {
                    // Each input-type test compares the whole getInputType() value for equality
                    // with one constant, so it matches only that exact value. A password
                    // transformation method also counts, whatever the input type is.
                    if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                            || textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        return true;
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(helper, e);
                }
            }
            // A field whose text passes the Luhn test counts as sensitive whatever its input type.
            if (helper.isValidCardNumber(textView)) {
                return true;
            }
            if (!CrashGuard.isDisabled(helper)) {
                try {
                    if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME) {
                        return true;
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(helper, e);
                }
            }
            if (!CrashGuard.isDisabled(helper)) {
                try {
                    if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS) {
                        return true;
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(helper, e);
                }
            }
            if (!CrashGuard.isDisabled(helper)) {
                try {
                    if (textView.getInputType() == InputType.TYPE_CLASS_PHONE) {
                        return true;
                    }
                } catch (Throwable e) {
                    CrashGuard.handle(helper, e);
                }
            }
            // If an earlier failure disabled the helper, the method stops here with false instead
            // of running the e-mail checks.
            if (CrashGuard.isDisabled(helper)) {
                return false;
            }
            try {
                if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                    return true;
                }
                String text = ViewTextUtils.getText(textView);
                if (text == null || text.length() == 0) {
                    return false;
                }
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            } catch (Throwable e) {
                CrashGuard.handle(helper, e);
                return false;
            }
        } catch (Throwable e) {
            CrashGuard.handle(AppHelper.class, e);
            return false;
        }
    }

    /**
     * The three factories differ only in state and message. Loading and success results carry a
     * null message, and an error keeps the data next to its message.
     */
    public static ResourceState createLoadingResult(Object data) {
        return new ResourceState(LoadState.LOADING, data, null);
    }

    public static ResourceState createSuccessResult(Object data) {
        return new ResourceState(LoadState.SUCCESS, data, null);
    }

    public static ResourceState createErrorResult(Object data, String message) {
        return new ResourceState(LoadState.ERROR, data, message);
    }

    @Override
    public Object create(ComponentLookup container) {
        return Registrar._lambda$getComponents$0$Registrar(container);
    }

    @Override
    public void configure(EncoderConfig configuration) {
        // The configuration must be an EncoderRegistry, or the cast throws ClassCastException. The
        // single shared BatchEncoder serializes both LogBatch and LogBatchValue.
        BatchEncoder encoder = BatchEncoder.instance;
        EncoderRegistry registry = (EncoderRegistry) configuration;
        registry.register(LogBatch.class, encoder);
        registry.register(LogBatchValue.class, encoder);
    }

    public static final Context getAppContext(AppHelper helper) {
        // The weak reference set by initInstance is preferred. If it was never set or its context
        // has been collected, AppContextProvider supplies the context. The helper argument is not
        // used.
        Reference contextReference = PrefsHolder.contextReference;
        Context context = contextReference != null ? (Context) contextReference.get() : null;
        return context == null ? AppContextProvider.getContext() : context;
    }

    public static Owner parseOwner(String json) {
        try {
            // Both a null argument and the literal text "null" give a null Owner rather than a
            // parse.
            if (json != null && !"null".equals(json)) {
                return LoganSquare.parse(json, Owner.class);
            }
            return null;
        } catch (Throwable th) {
            // LoganSquare.parse can throw a checked IOException. sneakyThrow rethrows it unchanged
            // without declaring it, and the throw keyword only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    public static String getPaintColorVideoPath(Context context) {
        return context.getExternalCacheDir() + "/paintColor.mp4";
    }

    public static PayInstance getPayInstance() {
        // The instance is created lazily on first call and reused afterwards.
        if (PayInstance.instance == null) {
            PayInstance.instance = new PayInstance();
        }
        PayInstance payInstance = PayInstance.instance;
        return payInstance;
    }

    public static void clearPrefs(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Every key present when getAll() runs is removed in one editor. The removal is committed
        // asynchronously by apply().
        for (String str : sharedPreferences.getAll().keySet()) {
            edit.remove(str);
        }
        edit.apply();
    }

    public static void putFloatPref(Context context, float f) {
        // Below API 26 the value goes through LegacyPrefs into the same "misc_prefs" name under
        // the fixed key "TaichiTroasCache". From API 26 it is written directly.
        if (Build.VERSION.SDK_INT < 26) {
            SharedPreferences sp = LegacyPrefs.get("misc_prefs");
            LegacyPrefs.put("TaichiTroasCache", f, sp);
            return;
        }
        getMiscPrefsWithContext(context).edit().putFloat("TaichiTroasCache", f).apply();
    }

    public static TabInfo getTabInfo(int index) {
        // An index for which getOrNull yields null falls back to TabInfo.DEFAULT, so callers
        // always get a non-null tab.
        TabInfo tabInfo = (TabInfo) ArrayUtils.getOrNull(index, TabInfo.values());
        return tabInfo == null ? TabInfo.DEFAULT : tabInfo;
    }

    // Luhn checksum over a 12 to 19 digit number, whitespace ignored
    public boolean isValidCardNumber(TextView view) {
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        try {
            String text = ViewTextUtils.getText(view);
            // All whitespace is stripped first, so "4111 1111 1111 1111" is checked as 16 digits.
            // The length bounds apply after stripping.
            String digits = new TextRegex("\\s").replace(text, "");
            int length = digits.length();
            boolean valid = false;
            if (length >= 12 && length <= 19) {
                int sum = 0;
                boolean doubleDigit = false;
                // The loop walks from the rightmost digit and doubles every second digit. A
                // doubled value above 9 becomes its digit sum, so 7 doubles to 14 and becomes 5.
                // For 4111111111111111 the leading 4 doubles to 8, seven doubled 1s give 14, and
                // eight plain 1s give 8. The total is 30, which is a multiple of 10, so the number
                // is valid.
                for (int i = length - 1; i >= 0; i--) {
                    char charAt = digits.charAt(i);
                    // Any character left after whitespace removal that is not a digit, such as a
                    // dash, rejects the number at once.
                    if (!Character.isDigit(charAt)) {
                        return false;
                    }
                    int digit = Character.digit(charAt, 10);
                    if (digit < 0) {
                        throw new IllegalArgumentException("Char " + charAt + " is not a decimal digit");
                    }
                    if (doubleDigit) {
                        digit *= 2;
                        if (digit > 9) {
                            digit = digit % 10 + 1;
                        }
                    }
                    sum += digit;
                    doubleDigit = !doubleDigit;
                }
                if (sum % 10 == 0) {
                    valid = true;
                }
            }
            return valid;
        } catch (Throwable e) {
            CrashGuard.handle(this, e);
            return false;
        }
    }

    public static SharedPreferences getBrowserSignInPrefs(Context context, String sessionID) {
        // Each sign-in session gets its own private preferences file, named by formatting the
        // session id onto the prefix. Session "abc" maps to the file ending
        // ".browserSignInSessionStore.abc".
        return context.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", sessionID), Context.MODE_PRIVATE);
    }

    public static ArrayList getConsumableSkus() {
        return CollectionsUtil.arrayListOf(new String[]{"1.99usd_12hints", "5.99_100hints", "5.99usd_50hints", "29.99usd_unlimitedhints", "9.99usd_unlimitedhints", "6.99usd_unlimitedhints_xmas", "4.99usd_unlimitedhints", "0.99usd_100diamonds", "1.99usd_300diamonds", "3.99usd_800diamonds", "2.99usd_600diamonds_20hints", "6.99_remove_ads", "5.99usd_removeads", "3.99usd_unlockhalloweenpics", "1.99_unlock_event_pics", "1.99_unlock_card_event_pics", "0.19_unlock_card_event_pics", "2.99_3cardevents", "5.99_10cardevents", "9.99_50cardevents", "0.99_2000cardprops", "1.99_5000cardprops", "6.99_50000cardprops", "9.99_unlimitedcardprops", "3.99_50hints", "19.99_unlock_all_event_pics"});
    }

    public static PrefsHolder getInstance() {
        // This is lazy creation like getPayInstance. The holder's context reference is filled
        // separately by initInstance.
        if (PrefsHolder.instance == null) {
            PrefsHolder.instance = new PrefsHolder();
        }
        PrefsHolder sharedPrefHelper = PrefsHolder.instance;
        return sharedPrefHelper;
    }

    public static PrefsHolder initInstance(Context context) {
        // Only the application context is kept, and only weakly. A null context leaves any earlier
        // reference in place.
        if (context != null) {
            PrefsHolder.contextReference = new WeakReference<>(context.getApplicationContext());
        }
        return getInstance();
    }

    public static void putBooleanPrefCompat(Context context, String str, boolean z) {
        if (Build.VERSION.SDK_INT < 26) {
            SharedPreferences sp = LegacyPrefs.get("misc_prefs");
            LegacyPrefs.put(str, z, sp);
            return;
        }
        getMiscPrefsWithContext(context).edit().putBoolean(str, z).apply();
    }

    public static int getIntPref(Context context, String str) {
        // A missing key reads as 0.
        return getIntPrefWithDefault(context, 0, str);
    }

    public static void unregisterPrefsListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        getMiscPrefsWithContext(context).unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public static boolean getBooleanPrefWithContext(Context context, String str, boolean z) {
        return getMiscPrefsWithContext(context).getBoolean(str, z);
    }

    public static boolean getBooleanPref(String key, boolean z) {
        return getPrefs().getBoolean(key, z);
    }

    public static void putLongPrefWithContext(Context context, String key, long value) {
        if (Build.VERSION.SDK_INT < 26) {
            SharedPreferences sp = LegacyPrefs.get("misc_prefs");
            LegacyPrefs.put(key, value, sp);
            return;
        }
        getMiscPrefsWithContext(context).edit().putLong(key, value).apply();
    }

    public static void startBlockCanary() {
        // The lock on BlockCanaryState.class and the started flag make repeated starts a no-op.
        // The stop method uses the same lock and flag.
        synchronized (BlockCanaryState.class) {
            if (!BlockCanaryState.started) {
                BlockCanaryState.started = true;
                LazyHolder holder = BlockMonitor.holder;
                Context context = AppContextProvider.getContext();
                MonitorConfigProvider provider = new MonitorConfigProvider();
                // The config fields are assigned before the monitor is fetched from its holder
                // below.
                MonitorConfig.context = context.getApplicationContext();
                MonitorConfig.provider = provider;
                BlockMonitor blockCanary = holder.get();
                // Installing a Printer on the main Looper makes the platform log a line before and
                // after each dispatched message. The monitoring flag keeps the printer from being
                // installed twice.
                if (!blockCanary.monitoring) {
                    blockCanary.monitoring = true;
                    Looper.getMainLooper().setMessageLogging(LooperMonitors.printer);
                }
                reportEvent("BlockCanary_Start");
            }
        }
    }

    public static void stopBlockCanary() {
        synchronized (BlockCanaryState.class) {
            if (BlockCanaryState.started) {
                BlockMonitor blockCanary = BlockMonitor.holder.get();
                if (blockCanary.monitoring) {
                    blockCanary.monitoring = false;
                    // Clearing the printer ends per-message logging before the samplers are
                    // stopped. A sampler that was never created is null and is skipped.
                    Looper.getMainLooper().setMessageLogging(null);
                    Sampler handler1 = LooperMonitors.stackSampler;
                    if (handler1 != null) {
                        handler1.stop();
                    }
                    Sampler handler2 = LooperMonitors.cpuSampler;
                    if (handler2 != null) {
                        handler2.stop();
                    }
                    Sampler handler3 = LooperMonitors.threadSampler;
                    if (handler3 != null) {
                        handler3.stop();
                    }
                }
                // The flag is cleared and the stop event is reported even when the monitor was not
                // monitoring.
                BlockCanaryState.started = false;
                reportEvent("BlockCanary_Stop");
            }
        }
    }

    public static void putBooleanPref(String str, boolean z) {
        if (Build.VERSION.SDK_INT < 26) {
            SharedPreferences sp = LegacyPrefs.get("misc_prefs");
            LegacyPrefs.put(str, z, sp);
            return;
        }
        getPrefs().edit().putBoolean(str, z).apply();
    }

    /**
     * The value comes before the key in this signature, unlike most writers here.
     */
    public static void putIntPref(int i, String str) {
        if (Build.VERSION.SDK_INT < 26) {
            SharedPreferences sp = LegacyPrefs.get("misc_prefs");
            LegacyPrefs.put(str, i, sp);
            return;
        }
        getPrefs().edit().putInt(str, i).apply();
    }

    public static ArrayList getSubscriptionSkus() {
        return CollectionsUtil.arrayListOf(new String[]{"4.99usd_week", "12.99usd_month", "89.99usd_year", "4.99usd_week_discount", "29.99usd_year_discount", "9.99usd_month_discount", "4.99usd_month_discount", "59.99usd_year_discount", "5.99usd_month_discount", "9.99usd_year_discount", "39.99usd_year_xmas", "39.99usd_year", "8.99usd_year_discount", "3.99usd_month_discount", "1.99usd_week_discount", "6.99_weekly_subscribe"});
    }

    public static DisplaySettings getSettings() {
        return DisplaySettings.instance;
    }

    public static SharedPreferences getPrefs() {
        return getMiscPrefsWithContext(AppContextProvider.getContext());
    }

    public static SharedPreferences getMiscPrefsWithContext(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
        return sp;
    }

    public static String getStringPrefWithContext(Context context, String str) {
        return getMiscPrefsWithContext(context).getString(str, "");
    }

    public static String getStringPref(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static HashSet<String> getStringSetPrefWithContext(Context context, String str) {
        // The stored set is copied into a new HashSet, so callers can modify the result. A missing
        // key yields an empty set.
        return new HashSet<>(getMiscPrefsWithContext(context).getStringSet(str, new LinkedHashSet<>()));
    }

    public static HashSet<String> getStringSetPref(String str) {
        // This behaves like the context variant but uses the context from AppContextProvider.
        return new HashSet<>(getPrefs().getStringSet(str, new LinkedHashSet<>()));
    }

    public static void putStringPrefWithContext(Context context, String str, String str2) {
        if (Build.VERSION.SDK_INT < 26) {
            LegacyPrefs.put(str, str2, LegacyPrefs.get("misc_prefs"));
            return;
        }
        getMiscPrefsWithContext(context).edit().putString(str, str2).apply();
    }

    public static void putLongPref(String key, long value) {
        if (Build.VERSION.SDK_INT < 26) {
            SharedPreferences sp = LegacyPrefs.get("misc_prefs");
            LegacyPrefs.put(key, value, sp);
            return;
        }
        getPrefs().edit().putLong(key, value).apply();
    }

    public static boolean containsPref(Context context, String str) {
        return getMiscPrefsWithContext(context).contains(str);
    }

    public static void putStringPref(String key, String value) {
        if (Build.VERSION.SDK_INT < 26) {
            LegacyPrefs.put(key, value, LegacyPrefs.get("misc_prefs"));
            return;
        }
        getPrefs().edit().putString(key, value).apply();
    }

    public static RewardedAdHelper createAdHelper(AppCompatActivity activity, LifecycleOwner owner, AdSpace rewardedAdSpace, AdSpace backupAdSpace, View view, int index,
            AdListener listener, AdCallback callback) {
        // Both ad spaces, the view, the index and both callbacks are passed through unchanged.
        return new RewardedAdHelper(activity, owner, rewardedAdSpace, backupAdSpace, view, index, listener, callback);
    }

    public static RewardedAdHelper createActivityAdHelper(AdActivity activity, AdSpace rewardedAdSpace, AdSpace backupAdSpace, View view, int index, com.facebook.login.AdActivityCallback callback) {
        // The activity serves as both the activity and the lifecycle owner, and no listener is
        // attached.
        return new RewardedAdHelper(activity, activity, rewardedAdSpace, backupAdSpace, view, index, null, callback);
    }

    public static void recordEventClick(String str) {
        // The report is keyed by event name. An existing entry has its click count raised by one.
        // Otherwise a new item is stored, built from five values of which only the second is 1.
        EventReport currentReport = AppStrings.currentReport;
        ReportEventItem item = (ReportEventItem) currentReport.getEvents().get(str);
        if (item != null) {
            item.setClick(item.getClick() + 1);
            return;
        }
        currentReport.getEvents().put(str, new ReportEventItem(0, 1, 0, 0, 0));
    }

    public static void putIntPrefWithContext(Context context, int value, String key) {
        // The value comes before the key here as well, matching putIntPref rather than the other
        // context writers.
        if (Build.VERSION.SDK_INT < 26) {
            SharedPreferences sp = LegacyPrefs.get("misc_prefs");
            LegacyPrefs.put(key, value, sp);
            return;
        }
        getMiscPrefsWithContext(context).edit().putInt(key, value).apply();
    }

    public static void putStringSetPref(String key, Set set) {
        if (Build.VERSION.SDK_INT < 26) {
            LegacyPrefs.put(key, set, LegacyPrefs.get("misc_prefs"));
            return;
        }
        getPrefs().edit().putStringSet(key, set).apply();
    }

    public static void removePref(Context context, String str) {
        // This removal writes directly on every API level, with no LegacyPrefs branch.
        getMiscPrefsWithContext(context).edit().remove(str).apply();
    }

    public static void putStringSetPrefWithContext(Context context, String key, Set set) {
        if (Build.VERSION.SDK_INT < 26) {
            LegacyPrefs.put(key, set, LegacyPrefs.get("misc_prefs"));
            return;
        }
        getMiscPrefsWithContext(context).edit().putStringSet(key, set).apply();
    }

    public static void dispatchEvent(Bundle bundle, String eventName) {
        // Only "TaskFinishedActivity_onCreate" is handed to a DailyTaskReportJob launched on the
        // IO dispatcher, together with the "prefTodayDoneTask" key. Every other name is reported
        // synchronously on the calling thread.
        if ("TaskFinishedActivity_onCreate".equals(eventName)) {
            CollectionsUtil.launch(MathUtils.createScope(Dispatchers.getIO()), null, 0, new DailyTaskReportJob("prefTodayDoneTask", eventName, bundle), 3);
        } else {
            reportEventWithUserType(bundle, eventName);
        }
    }

    public static void reportEventWithUserType(Bundle bundle, String eventName) {
        // A user counts as "old" from 24 hours after install, so 23 hours gives "new" and 24 gives
        // "old".
        String userType = AppCompanion.hoursSinceInstall() >= 24 ? "old" : "new";
        // The caller's bundle is modified in place. It gains "userType" here and "Vuid" later in
        // reportEventInternal.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("userType", userType);
        String typedEventName;
        // The listed names are reported twice: once as given, and once with the user type
        // appended. For example, "Gallery_onCreate" at 30 hours is also sent as
        // "Gallery_onCreate_old". Both reports share one bundle.
        switch (eventName) {
            case "PaintingTaskActivity_onCreate":
            case "Gallery_onCreate":
            case "EventPage_Event_onClick":
            case "Gallery_Category_show":
            case "EventPage_Event_onCreate":
            case "TaskFinishedActivity_onCreate":
            case "PaintingTaskActivity_Hint_onClick":
            case "Event_Image_onClick":
            case "Gallery_Image_onClick":
                typedEventName = StringUtil.concat(eventName, "_", userType);
                break;
            default:
                typedEventName = null;
                break;
        }
        reportEventInternal(bundle, eventName);
        if (typedEventName != null) {
            reportEventInternal(bundle, typedEventName);
        }
    }

    public static int getIntPrefWithDefault(Context context, int i, String str) {
        return getMiscPrefsWithContext(context).getInt(str, i);
    }

    public static void uploadEventReport(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // The && binds tighter than ||. An upload therefore runs when at least 10 minutes (600000
        // ms) have passed and the report holds events, or whenever the force flag is true, even
        // for an empty report.
        if (currentTimeMillis - AppStrings.lastUploadTime >= 600000L && !AppStrings.currentReport.getEvents().isEmpty() || z) {
            // The timestamp is updated before the request is queued, so another call within 10
            // minutes is skipped whatever the request's result.
            AppStrings.lastUploadTime = currentTimeMillis;
            EventReport data = AppStrings.currentReport;
            com.moloco.sdk.internal.publisher.i0.o("EventReporter", "uploadEventReport " + data);
            // The post is sent asynchronously through enqueue, so this method returns before the
            // server answers.
            ApiClientHolder.INSTANCE.getCommonApi().postEventReport(data).enqueue(new RequestCallback(3));
        }
    }

    public static UserProfile getProfile(Context context) {
        // A new profile is built on each call, and the context is ignored.
        return new UserProfile();
    }

    public static void reportEvent(String str) {
        dispatchEvent(new Bundle(), str);
    }

    public static void reportEventInternal(Bundle bundle, String eventName) {
        bundle.putString("Vuid", PaintingApplication.companion.getVuid());
        int milestone = 0;
        String reportedName;
        // Firebase Analytics limits event names to 40 characters, so longer names are logged as an
        // error and cut to their first 40. A name that is cut skips the verbose log.
        if (eventName.length() > 40) {
            Log.e("EventReporter", "report string length should <= 40, ".concat(eventName));
            reportedName = eventName.substring(0, 40);
        } else {
            if (DeveloperActivity.verboseLogging) {
                Log.v("EventReporter", "reportEvent " + eventName + " " + bundle);
            }
            reportedName = eventName;
        }
        FirebaseAnalytics.getInstance(AppContextProvider.getContext()).logEvent(reportedName, bundle);
        if (AppStrings.reportDebugEnabled) {
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            ReportEventApi api;
            // The debug API is fetched under the holder's lock. The post carries the bundle text,
            // which still includes "Vuid", and the time in whole seconds.
            synchronized (ReportApiHolder.instance) {
                api = (ReportEventApi) ReportApiHolder.api.getValue();
            }
            String event = bundle.toString();
            String key = (String) AppStrings.reportKey.getValue();
            api.postEvent(new ReportEvent(reportedName, event, currentTimeMillis, key)).enqueue(new RequestCallback(2));
            // "Vuid" is removed only after the posted text was captured, so the in-app event list
            // stores the bundle without it.
            bundle.remove("Vuid");
            ((List) EventReportActivity.eventList.getValue()).add(new EventEntry(reportedName, bundle));
        }
        // This is a string switch. Each hashCode branch is confirmed with equals before it acts,
        // and the untruncated event name is used.
        int hashCode = eventName.hashCode();
        if (hashCode != -1369668882) {
            if (hashCode != -291614092) {
                if (hashCode == 1029108120 && eventName.equals("Gallery_Image_onClick")) {
                    // Each gallery image click raises the stored count by one. Only counts 4
                    // through 9 map to a milestone, so the fifth click tracks 29 and the tenth
                    // tracks nothing.
                    int clickCount = getPrefs().getInt("prefLibraryTaskClickCount", 0) + 1;
                    putIntPref(clickCount, "prefLibraryTaskClickCount");
                    switch (clickCount) {
                        case 4:
                            milestone = 28;
                            break;
                        case 5:
                            milestone = 29;
                            break;
                        case 6:
                            milestone = 30;
                            break;
                        case 7:
                            milestone = 31;
                            break;
                        case 8:
                            milestone = 32;
                            break;
                        case 9:
                            milestone = 33;
                            break;
                        default:
                            break;
                    }
                }
            } else if (eventName.equals("TaskFinishedActivity_onCreate")) {
                milestone = 35;
            }
        } else if (eventName.equals("RV_SpecialCard_Show")) {
            milestone = 34;
        }
        // A milestone of 0 means no match, so nothing is tracked.
        if (milestone != 0) {
            EventTracker.track(milestone);
        }
    }

    public static void registerPrefsListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        getMiscPrefsWithContext(context).registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    public static long getLongPref(Context context, String str) {
        return getMiscPrefsWithContext(context).getLong(str, 0L);
    }

    public static void reportCardEvent(String eventName, String cardId) {
        // Two bundles are built because dispatchEvent may add "userType" and "Vuid" to the first
        // one. The card reporter receives a fresh bundle that holds only "cardName".
        Bundle bundle = new Bundle();
        bundle.putString("cardName", cardId);
        dispatchEvent(bundle, eventName);
        Bundle bundle1 = new Bundle();
        bundle1.putString("cardName", cardId);
        CardEventReporter.report(bundle1, eventName);
    }

    public static void reportInterAdShow(String str) {
        EventParams.report("type", str, "InterAd_show");
    }

    public static void reportRewardAdShow(String str) {
        EventParams.report("type", str, "RewardAd_show");
    }

    public static void reportUnlockPicAdDisplayed(long j, String str) {
        Bundle bundle = ImageRequestFactory.bundleOf("type", str);
        // A start time of -1 means none is known, and then no "time" value is sent. Otherwise the
        // elapsed whole seconds are sent, so a start 12,500 ms ago gives "12".
        if (j != -1L) {
            bundle.putString("time", String.valueOf((System.currentTimeMillis() - j) / 1000));
        }
        dispatchEvent(bundle, "UnlockPic_onAdDisplayed");
    }

    /**
     * Generic type erasure turns the cast to T into a no-op, so any Throwable, checked ones
     * included, is rethrown without a throws clause. The RuntimeException return type lets callers
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The app's configuration (the list ads among it). */
    public static AppConfig getAppConfig(Context context) {
        // The context is ignored, and the shared AppConfig.instance is returned.
        return AppConfig.instance;
    }
}
