package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

abstract public class SettingsHolder {
    public static final ConfiguredEncoder settings;

    static {
        // Built once at class initialization, after the configurator configures the builder.
        EncoderBuilder builder = new EncoderBuilder();
        AppHelper.CONFIGURATOR.configure(builder);
        settings = new ConfiguredEncoder(builder, 29);
    }

    public Disposable disposable;
    public final Map<Object, Object> values = new HashMap<>();

    public void reset() {
        this.values.clear();
    }
}
