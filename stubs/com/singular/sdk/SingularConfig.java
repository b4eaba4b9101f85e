// Stand-in for the Singular attribution SDK: the settings Singular.init takes.
package com.singular.sdk;

import android.content.Intent;

public final class SingularConfig {
    public final String apiKey;
    public final String secret;
    public boolean loggingEnabled;
    public int logLevel;
    public String facebookAppId;
    public Intent linkIntent;
    public SingularLinkHandler linkHandler;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withLoggingEnabled() {
        this.loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        this.logLevel = level;
        return this;
    }

    public SingularConfig withFacebookAppId(String appId) {
        this.facebookAppId = appId;
        return this;
    }

    public SingularConfig withSingularLink(Intent intent, SingularLinkHandler handler) {
        this.linkIntent = intent;
        this.linkHandler = handler;
        return this;
    }
}
