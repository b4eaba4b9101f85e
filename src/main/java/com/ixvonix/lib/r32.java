package com.ixvonix.lib;

/**
 * The Android SDK level the code runs on, read by reflection; null off Android.
 */
public final class r32 {
    public static final Integer a = sdkVersion();

    private r32() {
    }

    private static Integer sdkVersion() {
        try {
            int version = Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
            return version > 0 ? version : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
