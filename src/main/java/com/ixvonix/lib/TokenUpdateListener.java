/*
 * Success callback for a token fetch. When nothing was cached, or the fetched token differs from
 * the cached one, it passes the token to onNewToken on the delegate of each listener in the
 * instance's list. An unchanged token notifies nobody.
 */
package com.ixvonix.lib;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;

public final class TokenUpdateListener implements OnSuccessListener {
    public final FirebaseInstanceId instanceId;
    public final CachedToken tokenCache;

    public TokenUpdateListener(FirebaseInstanceId firebaseInstanceId, CachedToken cachedToken) {
        this.instanceId = firebaseInstanceId;
        this.tokenCache = cachedToken;
    }

    @Override
    public final void onSuccess(Object obj) {
        String token = ((TokenResult) obj).token;
        FirebaseInstanceId firebaseInstanceId = this.instanceId;
        // Throws NullPointerException here if no instance was supplied.
        firebaseInstanceId.getClass();
        CachedToken cachedToken = this.tokenCache;
        // equals is called on the fetched token, so a null token with a cache present throws.
        if (cachedToken == null || !token.equals(cachedToken.token)) {
            // The raw field is cast to a list of TokenListener; an element of another type throws
            // ClassCastException in the loop.
            for (TokenListener tokenListener : (ArrayList<TokenListener>) firebaseInstanceId.h) {
                tokenListener.getClass();
                ActionHandler actionHandler = FirebaseMessaging.l;
                tokenListener.delegate.onNewToken(token);
            }
        }
    }
}
