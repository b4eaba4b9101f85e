package com.ixvonix.lib;

/**
 * Holds an action that waits to be run later, for example until a dialog has closed.
 */
public class ActionHolder {
    /** Something to do once its moment comes. */
    public interface Action {
        void perform();
    }

    /** The waiting action; null when there is none. */
    public Action pendingAction;
}
