package com.facebook.internal;

import com.ixvonix.lib.ConfigSnapshot;
import com.ixvonix.lib.RemoteConfigFetcher;

import java.util.concurrent.Callable;

/**
 * The app's own class (not Facebook code): a call on an owner by kind; kind 4 stores a remote
 * configuration in the fetcher's file.
 */
public final class StoreConfigCall implements Callable<Object> {
    public final int kind;
    public final Object owner;
    public final Object value;

    public StoreConfigCall(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Object call() throws Exception {
        ((RemoteConfigFetcher) this.owner).storage.write((ConfigSnapshot) this.value);
        return null;
    }
}
