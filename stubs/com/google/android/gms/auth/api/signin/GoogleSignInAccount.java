// Stand-in for Google Sign-In's account (play-services-auth); no account is ever made here.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private GoogleSignInAccount() {
    }
}
