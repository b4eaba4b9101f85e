/*
 * Click handler for LogInActivity; action chooses what it does. Action 0 builds Google Sign-In
 * options that ask for an ID token and email, gets a client and starts its sign-in intent for a
 * result. Any other action finishes the activity. Two static helpers start an activity after
 * writing a debug line and passing the intent to detectAdClick, and they skip null intents.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.norsalix.art.activity.LogInActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class LogInClickListener implements View.OnClickListener {
    public final int action;
    public final LogInActivity activity;

    public LogInClickListener(LogInActivity logInActivity, int action) {
        this.action = action;
        this.activity = logInActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LogInActivity logInActivity = this.activity;
        switch (action) {
            case 0: {
                ParamChecks.checkParameterNotNull(logInActivity, "this$0");
                // The activity's onActivityResult receives this code when the sign-in screen
                // returns.
                Integer requestCode = 9002;
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(logInActivity.getString(StringRes.default_web_client_id)).requestEmail().build();
                ParamChecks.checkExpressionNotNull(options, "Builder(GoogleSignInOpti\u2026il()\n            .build()");
                GoogleSignInClient client = GoogleSignIn.getClient(logInActivity, options);
                Intent signInIntent;
                // A null client leaves no intent, and nothing is launched below.
                if (client != null) {
                    signInIntent = client.getSignInIntent();
                } else {
                    signInIntent = null;
                }
                if (signInIntent != null) {
                    if (requestCode != null) {
                        safedkStartActivityForResult(logInActivity, signInIntent, requestCode);
                    } else {
                        safedkStartActivity(logInActivity, signInIntent);
                    }
                }
                return;
            }
            default:
                ParamChecks.checkParameterNotNull(logInActivity, "this$0");
                logInActivity.finish();
                return;
        }
    }

    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // The null check comes before detectAdClick, so neither that call nor startActivity gets a
        // null intent.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivity(intent);
    }

    public static void safedkStartActivityForResult(ComponentActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // Same order as safedkStartActivity, but the launch reports back with requestCode.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        activity.startActivityForResult(intent, requestCode);
    }
}
