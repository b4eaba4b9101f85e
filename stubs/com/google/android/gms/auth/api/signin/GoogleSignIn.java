// Stand-in for Google Sign-In (play-services-auth): nobody is ever signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    /** The account signed in on this device; always null here. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return null;
    }
}
