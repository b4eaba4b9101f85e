// Stand-in for Google Sign-In's client (play-services-auth): its sign-in screen is Play services', which is not
// here, so the intent it gives resolves to nothing and no account comes back.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms")
                .putExtra("server_client_id", this.options.serverClientId).putExtra("request_email", this.options.email);
    }

    public void signOut() {
        GoogleSignIn.setLastSignedInAccount(null);
    }
}
