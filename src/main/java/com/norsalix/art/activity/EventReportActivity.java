package com.norsalix.art.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvonix.lib.EventEntry;
import com.ixvonix.lib.LazyValue;

import java.util.ArrayList;
import java.util.List;

/**
 * The screen of the events reported in this run while reporting debug is on.
 */
public class EventReportActivity extends AppCompatActivity {
    /** The reported events, oldest first. */
    public static final LazyValue<List<EventEntry>> eventList = new LazyValue<>(ArrayList::new);
}
