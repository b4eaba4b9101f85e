package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.Map;

/**
 * The remote settings: values kept in the "remote_settings" preferences, each falling back to a
 * default when it was never fetched.
 */
public final class PrefsHolder {
    public static PrefsHolder instance;
    /** The application context, held weakly; set by AppHelper.initInstance. */
    public static Reference contextReference;

    public final Map<String, Object> defaults = new HashMap<>();

    public PrefsHolder() {
        this.defaults.put("splash_end_time", 6L);
        this.defaults.put("splash_show_time", 4L);
        this.defaults.put("ad_type", "max_app_open_ad");
        this.defaults.put("pp_guidedialog_show", true);
        this.defaults.put("show_unlockimage_dialog", "on");
        this.defaults.put("enable_rate_us_dialog", false);
        this.defaults.put("ad_cooldown_time", 30L);
        this.defaults.put("local_push_enable", true);
        this.defaults.put("daily_push_enable", true);
        this.defaults.put("weekly_push_enable", false);
        this.defaults.put("event_push_enable", false);
        this.defaults.put("event_guidedialog_show", "{\"new_user\":{\"show\":true},\"old_user\":{\"show\":true}}");
    }

    private SharedPreferences settings() {
        Context context = AppHelper.getAppContext(null);
        return context.getSharedPreferences("remote_settings", Context.MODE_PRIVATE);
    }

    public long getLong(long defaultValue, String key) {
        return settings().getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return settings().getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return settings().getString(key, defaultValue);
    }

    public boolean isLocalPushEnabled() {
        return getBoolean("local_push_enable", (Boolean) this.defaults.get("local_push_enable"));
    }

    public boolean isDailyPushEnabled() {
        return getBoolean("daily_push_enable", (Boolean) this.defaults.get("daily_push_enable"));
    }

    public boolean isWeeklyPushEnabled() {
        return getBoolean("weekly_push_enable", (Boolean) this.defaults.get("weekly_push_enable"));
    }

    public boolean isEventPushEnabled() {
        return getBoolean("event_push_enable", (Boolean) this.defaults.get("event_push_enable"));
    }

    /** "max_ins_ad" shows an interstitial at the splash; any other type a splash ad. */
    public String getAdType() {
        return settings().getString("ad_type", (String) this.defaults.get("ad_type"));
    }

    /** The lowest version code that may open the developer screen; 0 when never fetched. */
    public long getStoredValue() {
        return settings().getLong("developer_min_version", 0L);
    }
}
