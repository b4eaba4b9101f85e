package com.ixvonix.lib;

/**
 * The Android SDK level the code runs on, read by reflection; null off Android.
 */
public final class ReflectSdkVersion {
    public static final Integer sdkVersion = readSdkVersion();

    private ReflectSdkVersion() {
    }

    private static Integer readSdkVersion() {
        try {
            int version = Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
            return version > 0 ? version : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
