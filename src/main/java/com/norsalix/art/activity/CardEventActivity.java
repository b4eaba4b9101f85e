/*
 * Shows one card event's tasks as a two-column grid of square cards. onCreate observes the event's
 * shared LiveData and requests the event from the common API only when that LiveData holds no
 * value yet, handing the answer to a MultiCallback built around the event's entry in
 * PaintingTaskStore.cardEventMap. Each successful value redraws the grid.
 */
package com.norsalix.art.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.ScrollView;

import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.CardEventArgs;
import com.ixvonix.lib.CardImageLoadListener;
import com.ixvonix.lib.LoadState;
import com.ixvonix.lib.MultiCallback;
import com.ixvonix.lib.PaintingTaskManager;
import com.ixvonix.lib.PaintingTaskStore;
import com.ixvonix.lib.ResourceState;
import com.ixvonix.lib.UnlockDialog;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.CardEventTaskView;

import retrofit2.Callback;

/**
 * A card event (extra eventKey): its tasks as cards, loaded through the request MultiCallback kind 2 answers. A
 * task's click asks through UnlockDialog whether to unlock it; continuing opens it to paint.
 */
public class CardEventActivity extends BaseActivity {
    public String eventKey;
    public GridLayout taskGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.eventKey = getIntent().getStringExtra("eventKey");
        this.taskGrid = new GridLayout(this);
        this.taskGrid.setColumnCount(2);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(this.taskGrid);
        setContentView(scroll);
        // The manager's LiveData is cast raw so that showEvent's ResourceState parameter fits the
        // observer.
        LiveData<ResourceState<?>> liveData = (LiveData) PaintingTaskManager.getCardEventLiveData(this.eventKey);
        liveData.observe(this, this::showEvent);
        // A value already present reaches showEvent through observe, so reopening the screen does
        // not request the event again.
        if (liveData.getValue() == null) {
            ApiClientHolder.INSTANCE.getCommonApi().getCardEvent(this.eventKey)
                    .enqueue((Callback) new MultiCallback(PaintingTaskStore.cardEventMap.get(this.eventKey), 2));
        }
    }

    private void showEvent(ResourceState<?> state) {
        // Loading or failed states, and a success without data, leave the grid as it is.
        if (state.status != LoadState.SUCCESS || state.data == null) {
            return;
        }
        // Each success redraws the whole list, so without clearing, a second delivery would add
        // every card again.
        this.taskGrid.removeAllViews();
        // Half the screen width, so two columns fill the row with square cards; a 1080 px wide
        // screen gives 540 px cards.
        int size = getResources().getDisplayMetrics().widthPixels / 2;
        for (PaintingTaskBrief task : ((CardEventInfo) state.data).resList) {
            CardEventTaskView taskView = new CardEventTaskView(this);
            taskView.taskImage.setBackgroundColor(0xFFE0E0E0);
            Glide.with(this).load(task.getPreview(false, false)).listener(new CardImageLoadListener(taskView, 0)).into(taskView.cardImage);
            // The lambda captures this loop's task, so each card's dialog carries its own task id.
            taskView.setOnClickListener(v -> {
                UnlockDialog dialog = new UnlockDialog();
                dialog.listener = new CardEventArgs(this, task.getId());
                dialog.show(getSupportFragmentManager(), "card_event_unlock");
            });
            this.taskGrid.addView(taskView, size, size);
        }
    }

    /** The unlock dialog's continue: the task opens to paint. */
    public static void continueUnlock(Activity activity, String taskId) {
        // The id goes in extra_id and the launch is tagged with from "card_event".
        activity.startActivity(new Intent(activity, PaintingTaskActivity.class).putExtra("extra_id", taskId).putExtra("from", "card_event"));
    }
}
