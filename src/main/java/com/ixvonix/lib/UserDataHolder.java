package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * A crash-report session's user data (Crashlytics' user metadata): the user id, marked while it
 * is not yet written, and the store it is written to (CallableTask 2; CallableTask 3 writes the
 * keys of a KeysSerializer owned by it).
 */
public final class UserDataHolder {
    public final String sessionId;
    public final MetadataStore metadataStore;
    public final AtomicMarkableReference<String> pendingUserId = new AtomicMarkableReference<>(null, false);

    public UserDataHolder(String sessionId, MetadataStore metadataStore) {
        this.sessionId = sessionId;
        this.metadataStore = metadataStore;
    }
}
