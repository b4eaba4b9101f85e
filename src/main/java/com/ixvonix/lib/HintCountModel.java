package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The user's reward hint count, kept in the preferences as "prefRewardHintCount".
 */
public final class HintCountModel {
    public final MutableLiveData<Integer> count = new MutableLiveData<>(AppHelper.getPrefs().getInt("prefRewardHintCount", 0));
}
