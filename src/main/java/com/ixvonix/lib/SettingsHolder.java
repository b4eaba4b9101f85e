package com.ixvonix.lib;

abstract public class SettingsHolder {
    public static final ConfiguredEncoder settings;

    static {
        // Built once at class initialization, after the event tracker configures the builder.
        EncoderBuilder builder = new EncoderBuilder();
        AppHelper.eventTracker.configure(builder);
        settings = new ConfiguredEncoder(builder, 29);
    }
}
