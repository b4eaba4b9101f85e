package com.ixvonix.lib;

/**
 * A place a guide leads to: the key of what opens, and who opens it.
 */
public final class GuideAction {
    public final String key;
    public final Handler handler;

    public GuideAction(String key, Handler handler) {
        this.key = key;
        this.handler = handler;
    }

    /** Opens the key's page; from is where the user came from. */
    public interface Handler {
        void open(String key, String from);
    }
}
