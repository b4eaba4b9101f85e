package com.ixvonix.lib;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The custom keys of a UserDataHolder, marked while changed and not yet written, and the write
 * queued for them (CallableTask 3 runs it). Internal keys are written apart from the app's own.
 */
public final class KeysSerializer {
    public final UserDataHolder owner;
    public final boolean isInternal;
    public final AtomicMarkableReference<KeyValueStore> keysReference =
            new AtomicMarkableReference<>(new KeyValueStore(), false);
    public final AtomicReference<Callable<?>> queuedWrite = new AtomicReference<>();

    public KeysSerializer(UserDataHolder owner, boolean isInternal) {
        this.owner = owner;
        this.isInternal = isInternal;
    }
}
