package com.ixvonix.lib;

import com.norsalix.art.activity.EventStoreActivity;

/**
 * Runs when a purchase of the event store ends bought: kind 1 is the subscription, 4 to 7 the card-props packs.
 */
public final class EventStorePurchaseCallback implements Runnable {
    public final EventStoreActivity activity;
    public final int kind;

    public EventStorePurchaseCallback(EventStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.activity.onPurchased(this.kind);
    }
}
