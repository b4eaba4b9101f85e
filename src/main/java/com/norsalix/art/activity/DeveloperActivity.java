package com.norsalix.art.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The developer settings screen.
 */
public class DeveloperActivity extends AppCompatActivity {
    /** When set, every reported event is also written to the verbose log. */
    public static boolean verboseLogging;
    /** Developer mode: the task lists note each task's page. */
    public static boolean debugEnabled;
}
