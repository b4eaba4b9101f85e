/*
 * Pairs an ad id with an ad type and checks both in the constructor. Neither check throws, so a
 * rejected value still produces a usable object.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AdTypeInfo {

    /**
     * The constructor never sets this field, so it stays null until something assigns it after
     * creation.
     */
    public NativeAdStyle nativeAdStyle;

    public final String adId;

    public final AdType adType;

    public AdTypeInfo(String adId, AdType adType) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(adType, "type");
        this.adId = adId;
        this.adType = adType;
        // An invalid type goes to CrashReporter.report instead of being thrown, so construction
        // carries on.
        if (adType == AdType.AD_TYPE_INVALID) {
            CrashReporter.report(new IllegalArgumentException("Invalid ad type"));
        }
        // Empty ids, and ids that start with admob_, max_ or smaato_, only print a stack trace.
        // The false argument makes each prefix match case-sensitive.
        if (TextUtils.isEmpty(adId) || StringsKt.startsWith(adId, "admob_", false) || StringsKt.startsWith(adId, "max_", false) || StringsKt.startsWith(adId, "smaato_", false)) {
            new IllegalArgumentException("Invalid ad id format: ".concat(adId)).printStackTrace();
        }
    }

    @Override
    public final String toString() {
        return "AdType(adId = " + this.adId + ", type = " + this.adType + ")";
    }
}
