package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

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
    /** The events shown (DispatchingCallback 19 fills them), each a row of the container when there is one. */
    public final List<EventItem> items = new ArrayList<>();
    public ViewGroup container;

    public EventRecommendAdapter(Context context) {
        this.context = context;
    }

    public void updateItems(List<EventItem> list) {
        this.items.clear();
        this.items.addAll(list);
        if (this.container == null) {
            return;
        }
        this.container.removeAllViews();
        for (EventItem item : list) {
            if (item.type > 0) {
                TextView row = new TextView(this.context);
                row.setText(item.getId());
                row.setPadding(16, 8, 16, 8);
                row.setOnClickListener(new ClickRouter(3, this, item, String.valueOf(item.type)));
                this.container.addView(row);
            }
        }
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
