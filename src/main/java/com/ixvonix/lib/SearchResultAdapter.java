/*
 * Shows a search's matches followed by its recommended tasks as one list. Positions below
 * results.size() are matches, and the rest index into recommended after that size is subtracted.
 * Both kinds use the same square PreviewImageView and differ only in the viewType it is given.
 * setResult replaces both lists and redraws every item.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The search results, then the tasks recommended beside them, as previews; a click on one (ClickRouter's default
 * kind) goes to the listener.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The view type of a search result; a recommended task is PreviewImageView.TYPE. */
    public static final int TYPE_RESULT = 7;

    public TaskClickListener taskClickListener;
    public final List<PaintingTaskBrief> results = new ArrayList<>();
    public final List<PaintingTaskBrief> recommended = new ArrayList<>();

    public SearchResultAdapter(TaskClickListener taskClickListener) {
        this.taskClickListener = taskClickListener;
    }

    /** Shows the result's tasks instead of those shown. */
    public void setResult(SearchResult result) {
        this.results.clear();
        this.results.addAll(result.searchList);
        this.recommended.clear();
        this.recommended.addAll(result.recList);
        notifyDataSetChanged();
    }

    private PaintingTaskBrief getItem(int position) {
        // With 4 results, position 5 maps to recommended.get(1); a position at or past
        // getItemCount throws.
        return position < this.results.size() ? this.results.get(position) : this.recommended.get(position - this.results.size());
    }

    @Override
    public int getItemCount() {
        return this.results.size() + this.recommended.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < this.results.size() ? TYPE_RESULT : PreviewImageView.TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PreviewImageView view = new PreviewImageView(parent.getContext(), null);
        view.viewType = viewType;
        // This is integer division: a screen 1080 pixels wide gives squares of 360 pixels.
        int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaintingTaskBrief brief = getItem(position);
        PreviewImageView view = (PreviewImageView) holder.itemView;
        // Each bind sets a fresh ClickRouter, so a recycled view reports the brief now at this
        // position.
        view.setOnClickListener(new ClickRouter(7, holder, this, brief));
        // Glide is asked for the preview only when ScreenHelper.canLoadImage allows it for this
        // context; otherwise no image is requested.
        if (com.facebook.appevents.ScreenHelper.canLoadImage(view.getContext())) {
            Glide.with(view.getContext()).load(brief.getPreview(false, false)).into(view.imageView);
        }
    }
}
