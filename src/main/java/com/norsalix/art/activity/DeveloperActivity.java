package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.ixvonix.lib.DeveloperSpinnerListener;
import com.ixvonix.lib.ReminderSwitchListener;
import com.norsalix.art.R;

/**
 * The developer settings screen: the launch network to try, chosen from a list, and the debug switch.
 */
public class DeveloperActivity extends AppCompatActivity {
    /** When set, every reported event is also written to the verbose log. */
    public static boolean verboseLogging;
    /** Developer mode: the task lists note each task's page. */
    public static boolean debugEnabled;
    /** Who may open this screen from the settings' version row: access level 14 only. */
    public static final Config config = new Config();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        Spinner spinner = findViewById(R.id.sp_developer_network);
        spinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.developer_networks,
                android.R.layout.simple_spinner_item));
        spinner.setOnItemSelectedListener(new DeveloperSpinnerListener(this));
        SwitchCompat debugSwitch = findViewById(R.id.sw_developer_debug);
        debugSwitch.setChecked(debugEnabled);
        debugSwitch.setOnCheckedChangeListener(new ReminderSwitchListener(0));
        findViewById(R.id.iv_developer_back).setOnClickListener(v -> finish());
    }

    public static final class Config {
        public int accessLevel;
    }
}
