/*
 * Builds its whole screen in code: a single button labelled with the platform's cancel text fills
 * the content view, and each click goes to one DispatchingCallback made for this activity with
 * code 14.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.Button;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.DispatchingCallback;

/**
 * The questionnaire; its close button (DispatchingCallback 14) ends it.
 */
public class QuestionnaireActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button close = new Button(this);
        close.setText(android.R.string.cancel);
        DispatchingCallback callback = new DispatchingCallback(this, 14);
        // The method reference hands each click's view to invoke, so the one callback made above
        // serves every click.
        close.setOnClickListener(callback::invoke);
        setContentView(close);
    }
}
