/*
 * Runs LogInActivity against the local AppServer. setUp starts the server and points
 * ApiClientHolder at it before building the activity. tearDown resets the server, the property,
 * the last signed-in account and RemoteConfig.enableLogIn, all of which outlive a single test.
 * signIn taps the log-in button, checks the sign-in request and returns RESULT_OK to the activity.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.RemoteConfig;
import com.norsalix.art.R;
import com.norsalix.art.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogInActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LogInActivity activity;

    @Before
    public void setUp() throws Exception {
        AppServer.start();
        System.setProperty(ApiClientHolder.BASE_URL_PROPERTY, AppServer.url());
        activity = Robolectric.buildActivity(LogInActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppServer.stop();
        System.clearProperty(ApiClientHolder.BASE_URL_PROPERTY);
        // The signed-in account and the log-in switch are static, so they are cleared to keep one
        // test from signing in the next.
        GoogleSignIn.setLastSignedInAccount(null);
        RemoteConfig.enableLogIn = false;
    }

    private void signIn() {
        activity.findViewById(R.id.tv_log_in).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The sign-in request is expected under code 9002 and carries the app's web client id as
        // server_client_id.
        assertEquals(9002, request.requestCode);
        assertEquals(app.getString(R.string.default_web_client_id), request.intent.getStringExtra("server_client_id"));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void withNobodySignedInTheSyncFailsAndCloseFinishes() {
        // With no account set, the sync fails. The user sees the failure toast, the state is
        // stored as FAILED, and nothing reaches the server.
        signIn();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.log_in_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("FAILED", AppHelper.getStringPrefWithContext(app, "prefLastSyncState"));
        assertTrue(AppServer.savedGame.isEmpty());
        activity.findViewById(R.id.iv_log_in_close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSignedInAccountSyncsTheSavedGame() throws Exception {
        RemoteConfig.enableLogIn = true;
        GoogleSignIn.setLastSignedInAccount(new GoogleSignInAccount());
        signIn();
        ProgressBar progress = activity.findViewById(R.id.pb_log_in_progress);
        TextView state = activity.findViewById(R.id.tv_log_in_state);
        // Polls until every part of a finished sync holds: the stored state and time, a progress
        // of 100, the state label, and both the hint and preference data saved on the server.
        UgcGalleryActivityTest.await(() -> "SYNCED".equals(AppHelper.getStringPrefWithContext(app, "prefLastSyncState"))
                && progress.getProgress() == 100 && !AppHelper.getStringPrefWithContext(app, "prefLastSyncTimeString").isEmpty()
                && state.getText().toString().contains("SYNCED")
                && AppServer.savedGame.keySet().containsAll(List.of("type_hint", "type_shared_preference")));
    }
}
