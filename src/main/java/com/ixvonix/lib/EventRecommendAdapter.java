package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventType;

import java.util.ArrayList;
import java.util.List;

/**
 * The events recommended on an event page; a click (ClickRouter kind 3) opens a card event's screen, the princess
 * event's dialog, or another event's tasks in the task list.
 */
public class EventRecommendAdapter {
    /** Where the event pages were opened from; null is "event". */
    public static String eventSource;

    public final Context context;
    /** The events shown (DispatchingCallback 19 fills them). */
    public final List<EventItem> items = new ArrayList<>();

    public EventRecommendAdapter(Context context) {
        this.context = context;
    }

    public void updateItems(List<EventItem> list) {
        this.items.clear();
        this.items.addAll(list);
    }

    public void openEvent(EventItem item, String from) {
        if (item.type == EventType.CARD.type) {
            this.context.startActivity(new Intent(this.context, CardEventActivity.class).putExtra("eventKey", item.getId()).putExtra("from", from));
            return;
        }
        if (item.type == EventType.PRINCESS.type) {
            AppHelper.newEventDetailDialog(item, from).show(((FragmentActivity) this.context).getSupportFragmentManager(), "princess_event");
            return;
        }
        this.context.startActivity(new Intent(this.context, PaintingTaskListActivity.class)
                .putExtra("list_key", item.getId()).putExtra("from", from));
    }
}
