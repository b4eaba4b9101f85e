package com.ixvonix.lib;

/**
 * The kinds of ad the app shows, full-screen and banner; AdPreloader takes the full-screen ones
 * by ordinal (1 to 3 and 5). mType is the name a remote config gives the kind: the constant's
 * name without "AD_TYPE_", in lower case.
 */
public enum AdType {
    AD_TYPE_ADMOB_BANNER_AD("admob_banner_ad"),
    AD_TYPE_MAX_REWARD_AD("max_reward_ad"),
    AD_TYPE_MAX_INS_AD("max_ins_ad"),
    AD_TYPE_ADMOB_INS_AD("admob_ins_ad"),
    AD_TYPE_ADMOB_NATIVE_AD("admob_native_ad"),
    AD_TYPE_ADMOB_REWARD_AD("admob_reward_ad"),
    AD_TYPE_ADX("adx"),
    AD_TYPE_HYBID_BANNER_AD("hybid_banner_ad"),
    AD_TYPE_INMOBI_BANNER_AD("inmobi_banner_ad"),
    AD_TYPE_MAX_BANNER_AD("max_banner_ad"),
    AD_TYPE_MAX_MERC_AD("max_merc_ad"),
    AD_TYPE_PUBMATIC_BANNER_AD("pubmatic_banner_ad"),
    AD_TYPE_SMAATO_BANNER_AD("smaato_banner_ad"),
    AD_TYPE_INVALID("invalid");

    public final String mType;

    AdType(String type) {
        this.mType = type;
    }
}
