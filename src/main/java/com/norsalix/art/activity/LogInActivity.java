/*
 * Each of the sign-in and close controls gets its own LogInClickListener, told apart by modes 0
 * and 1. The shared sync state and sync progress models are bound to a text line and a progress
 * bar, and both bindings are tied to this screen's lifecycle. When a result with RC_SIGN_IN comes
 * back, a full sync starts with the current connectivity, and a MultiModeCallback in mode 0
 * handles its completion.
 */
package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.ConnectivityChecker;
import com.ixvonix.lib.LogInClickListener;
import com.ixvonix.lib.MultiModeCallback;
import com.ixvonix.lib.SyncManager;
import com.ixvonix.lib.SyncProgressModel;
import com.ixvonix.lib.SyncStateModel;
import com.norsalix.art.R;

/**
 * The log-in screen: signing in with Google, after which the saved game syncs; the screen shows the sync's state
 * and progress.
 */
public class LogInActivity extends BaseActivity {
    /** The request code of the sign-in screen's result. */
    public static final int RC_SIGN_IN = 9002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_in);
        findViewById(R.id.tv_log_in).setOnClickListener(new LogInClickListener(this, 0));
        findViewById(R.id.iv_log_in_close).setOnClickListener(new LogInClickListener(this, 1));
        TextView stateView = findViewById(R.id.tv_log_in_state);
        ProgressBar progressBar = findViewById(R.id.pb_log_in_progress);
        ((SyncStateModel) SyncManager.syncStateHolder.getValue()).state.observe(this,
                state -> stateView.setText(getString(R.string.log_in_sync_state, state.state, state.time)));
        ((SyncProgressModel) SyncManager.syncProgressHolder.getValue()).progress.observe(this, progressBar::setProgress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach the superclass. The sync runs on every sign-in result,
        // whatever its resultCode.
        if (requestCode == RC_SIGN_IN) {
            SyncManager.syncAllData(this, new MultiModeCallback(0, this, this), ConnectivityChecker.isAvailable(this));
        }
    }
}
