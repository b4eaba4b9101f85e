package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ixvonix.lib.BaseActivity;
import com.norsalix.art.R;

/**
 * The module flow's next step after a picture is finished: the group's progress
 * (extra_group_name, extra_group_finish_count of extra_group_task_count) and a button that opens
 * the group's next picture (extra_next_task_id of module extra_module_key) in the painting screen.
 */
public class ModuleEventColorNextActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_event_color_next);
        Intent intent = getIntent();
        String moduleKey = intent.getStringExtra("extra_module_key");
        String nextTaskId = intent.getStringExtra("extra_next_task_id");
        int finishCount = intent.getIntExtra("extra_group_finish_count", 0);
        int taskCount = intent.getIntExtra("extra_group_task_count", 0);
        ((TextView) findViewById(R.id.tv_module_next_title)).setText(intent.getStringExtra("extra_group_name"));
        ((TextView) findViewById(R.id.tv_module_next_progress)).setText(getString(R.string.module_next_progress, finishCount, taskCount));
        findViewById(R.id.tv_module_next_color).setOnClickListener(v -> {
            startActivity(new Intent(this, PaintingTaskActivity.class)
                    .putExtra("extra_id", nextTaskId)
                    .putExtra("extra_module_key", moduleKey));
            finish();
        });
        findViewById(R.id.iv_module_next_close).setOnClickListener(v -> finish());
    }
}
