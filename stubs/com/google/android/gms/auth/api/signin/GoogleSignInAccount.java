// Stand-in for Google Sign-In's account (play-services-auth); only tests make one.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    public GoogleSignInAccount() {
    }
}
