package com.ixvonix.lib;

/**
 * Settings made of a numeric kind and a mode.
 */
public final class ModeSettings {
    public final int kind;
    public final ConfigMode mode;

    public ModeSettings(int kind, ConfigMode mode) {
        this.kind = kind;
        this.mode = mode;
    }
}
