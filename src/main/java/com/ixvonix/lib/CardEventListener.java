package com.ixvonix.lib;

/**
 * Told by a card event's unlock dialog which task it unlocks (CardEventArgs holds the screen and the task).
 */
public interface CardEventListener {
}
