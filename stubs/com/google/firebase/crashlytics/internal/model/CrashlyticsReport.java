// Stand-in for Firebase Crashlytics' report model: only the custom attribute's key.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
    public static class CustomAttribute {
        private final String key;

        public CustomAttribute(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
