/*
 * Holds an app id, an event name and a parameter list, and keeps a shared static set of
 * registries.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {

    public final String appId;

    public final String eventName;

    /**
     * The constructor keeps the caller's list itself, so later changes to that list show up in
     * copyParameters.
     */
    public final List<String> parameters;

    /**
     * Iterators see a snapshot, so the set can change while it is being iterated, and each write
     * copies the backing array. With no equals override, membership is decided by identity.
     */
    public static final CopyOnWriteArraySet<ListenerRegistry> listeners = new CopyOnWriteArraySet<>();

    public ListenerRegistry(String appId, String eventName, List<String> parameters) {
        this.appId = appId;
        this.eventName = eventName;
        this.parameters = parameters;
    }

    public static final CopyOnWriteArraySet<ListenerRegistry> getListeners() {
        // Each accessor returns null when WeakCrashShield.isObjectCrashing flags the class or
        // instance, and also when the body throws, so callers must handle null.
        if (WeakCrashShield.isObjectCrashing(ListenerRegistry.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            WeakCrashShield.handleThrowable(ListenerRegistry.class, th);
            return null;
        }
    }

    public final ArrayList<String> copyParameters() {
        if (WeakCrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            // Callers get a new list they can change freely; a null parameters list throws here
            // and ends as a null return.
            return new ArrayList<>((Collection<String>) parameters);
        } catch (Throwable th) {
            WeakCrashShield.handleThrowable(this, th);
            return null;
        }
    }

    public final String getAppId() {
        if (WeakCrashShield.isObjectCrashing(this)) {
            return null;
        }
        try {
            return appId;
        } catch (Throwable th) {
            WeakCrashShield.handleThrowable(this, th);
            return null;
        }
    }
}
