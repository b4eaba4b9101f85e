package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The user's diamond count, kept in the preferences as "prefDiamondCount".
 */
public final class DiamondCountModel {
    public final MutableLiveData<Integer> count = new MutableLiveData<>(AppHelper.getPrefs().getInt("prefDiamondCount", 0));
}
