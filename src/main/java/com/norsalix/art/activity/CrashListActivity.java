/*
 * Shows one button, labelled with the platform's cancel text, as the whole screen; its click goes
 * to a DispatchingCallback built for this activity with mode 13.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.Button;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.DispatchingCallback;

/**
 * The developer's list of crashes; its close button (DispatchingCallback 13) ends it.
 */
public class CrashListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button close = new Button(this);
        close.setText(android.R.string.cancel);
        DispatchingCallback callback = new DispatchingCallback(this, 13);
        close.setOnClickListener(callback::invoke);
        // The button is the content view, so there is no other layout on this screen.
        setContentView(close);
    }
}
