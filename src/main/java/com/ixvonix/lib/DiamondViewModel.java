package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The user's diamonds (DiamondCounts, "prefDiamondCount"): whether they pay a price, and paying it.
 */
public class DiamondViewModel extends ViewModel {
    public int getDiamonds() {
        Integer count = DiamondCounts.instance.getValue().count.getValue();
        return count == null ? 0 : count;
    }

    public boolean hasEnoughDiamonds(int price) {
        return getDiamonds() >= price;
    }

    /** Takes the price from the diamonds and keeps the rest. */
    public void spend(int price) {
        int left = getDiamonds() - price;
        AppHelper.putIntPref(left, "prefDiamondCount");
        DiamondCounts.instance.getValue().count.setValue(left);
    }
}
