package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventItem;

/**
 * The events recommended on an event page; a click (ClickRouter kind 3) opens the event's tasks in the task list.
 */
public class EventRecommendAdapter {
    /** Where the event pages were opened from; null is "event". */
    public static String eventSource;

    public final Context context;

    public EventRecommendAdapter(Context context) {
        this.context = context;
    }

    public void openEvent(EventItem item, String from) {
        this.context.startActivity(new Intent(this.context, PaintingTaskListActivity.class)
                .putExtra("list_key", item.getId()).putExtra("from", from));
    }
}
