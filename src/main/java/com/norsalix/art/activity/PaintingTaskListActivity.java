package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;

/**
 * The task list, the app's main screen.
 */
public class PaintingTaskListActivity extends BaseActivity {
}
