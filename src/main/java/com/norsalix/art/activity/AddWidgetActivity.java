package com.norsalix.art.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.ixvonix.lib.BaseActivity;
import com.norsalix.art.R;

/**
 * The screen that tells how to put the app's widget on the home screen.
 */
public class AddWidgetActivity extends BaseActivity {
    /** As in the manifest: one instance, brought to the front when opened again. */
    public static final int launchMode = ActivityInfo.LAUNCH_SINGLE_TOP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_widget);
        findViewById(R.id.iv_add_widget_back).setOnClickListener(v -> finish());
    }
}
