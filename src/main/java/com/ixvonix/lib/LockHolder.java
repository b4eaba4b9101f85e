package com.ixvonix.lib;

/**
 * A value set once per namespace lock (DispatchingCallback's last branch): update stores it again, marked initial.
 */
public class LockHolder {
    public Object value;
    public boolean initial;

    public Object get() {
        return this.value;
    }

    public void update(Object value, boolean initial) {
        this.value = value;
        this.initial = initial;
    }
}
