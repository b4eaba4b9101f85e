package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The user's ad tickets ("prefAdTicketCount"), each of which unlocks a picture without an ad.
 */
public class AdTicketViewModel extends ViewModel {
    public boolean hasTicket() {
        return AppHelper.getPrefs().getInt("prefAdTicketCount", 0) > 0;
    }
}
