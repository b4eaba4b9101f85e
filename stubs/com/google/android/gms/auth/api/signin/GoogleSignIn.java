// Stand-in for Google Sign-In (play-services-auth): nobody is signed in unless a test signs an account in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

public final class GoogleSignIn {
    private static GoogleSignInAccount account;

    private GoogleSignIn() {
    }

    /** The account signed in on this device; null unless a test has signed one in. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return account;
    }

    /** Signs the account in (null signs out); only tests call it. */
    public static void setLastSignedInAccount(GoogleSignInAccount signedIn) {
        account = signedIn;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
