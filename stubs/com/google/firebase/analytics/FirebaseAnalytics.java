// Stand-in for Firebase Analytics: events go to the log under the tag "FirebaseAnalytics"; the app instance id is
// one random id per installation.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class FirebaseAnalytics {
    private final SharedPreferences prefs;

    private FirebaseAnalytics(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("firebase_analytics", 0);
    }

    /**
     * Each call builds a new instance in this stub, unlike Firebase, whose getInstance returns one
     * shared instance.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics(context);
    }

    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "logEvent " + name + " " + params);
    }

    public void setUserProperty(String name, String value) {
        Log.i("FirebaseAnalytics", "setUserProperty " + name + "=" + value);
    }

    public Task<String> getAppInstanceId() {
        String id = this.prefs.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            this.prefs.edit().putString("app_instance_id", id).apply();
        }
        return Task.forResult(id);
    }
}
