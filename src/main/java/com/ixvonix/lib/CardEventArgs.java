/*
 * Pairs a card event activity with a task id; the class adds no behavior of its own.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.CardEventActivity;

public final class CardEventArgs implements CardEventListener {
    public final String taskId;
    public final CardEventActivity activity;

    public CardEventArgs(CardEventActivity activity, String taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }
}
