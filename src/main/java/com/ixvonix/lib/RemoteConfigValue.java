/*
 * Pairs an int with a string and reuses them in unrelated roles, each read only through its own
 * methods. It can act as a typed config value, with type 0 meaning no value, or as a
 * show-frequency rule. It can also act as a reward item, as an observer of single results whose
 * int picks the messages, or as a constructor that always throws. Nothing in the object records
 * which role applies.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.norsalix.art.request.CountryConfigResponse;

import java.util.List;

public final class RemoteConfigValue implements InstanceConstructor, SingleObserver, RewardItem {
    public int type;
    public String value;

    public RemoteConfigValue(String value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 0 gives false without reading value. Otherwise the trimmed string must match the true
     * pattern, then the false pattern, or an IllegalArgumentException quotes it; a null value
     * fails earlier in asString.
     */
    public boolean asBoolean() {
        if (this.type == 0) {
            return false;
        }
        String trimmed = asString().trim();
        if (BooleanPatterns.TRUE_PATTERN.matcher(trimmed).matches()) {
            return true;
        }
        if (BooleanPatterns.FALSE_PATTERN.matcher(trimmed).matches()) {
            return false;
        }
        throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", trimmed, "boolean"));
    }

    public String asString() {
        // Type 0 gives an empty string even when value is set.
        if (this.type == 0) {
            return "";
        }
        String current = this.value;
        if (current != null) {
            return current;
        }
        throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
    }

    /**
     * type is the show threshold and value the placement name: 0 never shows and 1 always does.
     * For larger thresholds the stored count plus one is compared with type. With type 3 and a
     * stored 1, the count 2 is below 3, so the call returns false and, with updateCounter, stores
     * 2. The next call reaches 3 and returns true without storing, so the stored count stays at 2.
     */
    public boolean needToShowAd(boolean updateCounter) {
        String name = this.value;
        String frequencyKey = null;
        int threshold = this.type;
        if (threshold == 0) {
            Log.v("ShowFrequency", "needToShowAd " + name + " false");
            return false;
        } else if (threshold == 1) {
            Log.v("ShowFrequency", "needToShowAd " + name + " true");
            return true;
        } else {
            // A null name leaves no key, and the method then returns true.
            if (name != null) {
                frequencyKey = "AdSystemShowFrequency" + this.value;
            }
            if (frequencyKey != null) {
                AppContextHolder contextHolder = CollectionsUtil.appContextHolder;
                // Without an app context the stored count reads as 0, so the first call counts 1.
                int intPref = (contextHolder != null ? AppHelper.getIntPref(contextHolder.context, frequencyKey) : 0) + 1;
                if (intPref >= this.type) {
                    Log.v("ShowFrequency", "needToShowAd " + name + " true");
                    return true;
                }
                if (updateCounter) {
                    AppContextHolder currentHolder = CollectionsUtil.appContextHolder;
                    if (currentHolder != null) {
                        AppHelper.putIntPrefWithContext(currentHolder.context, intPref, frequencyKey);
                    }
                }
                Log.v("ShowFrequency", "needToShowAd " + name + " false");
                return false;
            }
            Log.v("ShowFrequency", "needToShowAd " + name + " true");
            return true;
        }
    }

    public RemoteConfigValue(int type) {
        this.type = type;
    }

    /**
     * As a reward item, type is the amount and value the reward type.
     */
    @Override
    public int getAmount() {
        return this.type;
    }

    @Override
    public String getType() {
        return this.value;
    }

    public RemoteConfigValue() {
    }

    @Override
    public void onError(Throwable error) {
        int mode = this.type;
        String id = this.value;
        switch (mode) {
            case 0:
                com.moloco.sdk.internal.publisher.i0.L("PaintingTaskHelper", "saveGiftAsync id = " + id + " onError " + error);
                return;
            case 1:
                com.moloco.sdk.internal.publisher.i0.L("PaintingTaskHelper", "savePushGiftAsync id = " + id + " onError " + error);
                return;
            default:
                List list = CountryConfigHelper.countryList;
                com.moloco.sdk.internal.publisher.i0.o("uf0", "fetchCountryConfig onError " + error.getMessage());
                return;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.type) {
            case 0:
                ParamChecks.checkParameterNotNull(disposable, "d");
                return;
            case 1:
                ParamChecks.checkParameterNotNull(disposable, "d");
                return;
            default:
                ParamChecks.checkParameterNotNull(disposable, "d");
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                logSuccess(((Number) obj).longValue());
                return;
            case 1:
                logSuccess(((Number) obj).longValue());
                return;
            default:
                CountryConfigResponse countryConfigResponse = (CountryConfigResponse) obj;
                ParamChecks.checkParameterNotNull(countryConfigResponse, "countryConfigResponse");
                List list = CountryConfigHelper.countryList;
                com.moloco.sdk.internal.publisher.i0.o("uf0", "fetchCountryConfig onSuccess " + countryConfigResponse);
                countryConfigResponse.countryCodes.contains(this.value);
                return;
        }
    }

    @Override
    public Object construct() {
        int mode = this.type;
        String message = this.value;
        switch (mode) {
            case 0:
                throw new InstantiationFailureException(message);
            default:
                throw new InstantiationFailureException(message);
        }
    }

    /**
     * Type 0 gives the saveGiftAsync message and any other type the savePushGiftAsync one; both go
     * to i0.o with value as the id.
     */
    public void logSuccess(long result) {
        int mode = this.type;
        String id = this.value;
        switch (mode) {
            case 0:
                com.moloco.sdk.internal.publisher.i0.o("PaintingTaskHelper", "saveGiftAsync id = " + id + " onSuccess " + result);
                return;
            default:
                com.moloco.sdk.internal.publisher.i0.o("PaintingTaskHelper", "savePushGiftAsync id = " + id + " onSuccess " + result);
                return;
        }
    }
}
