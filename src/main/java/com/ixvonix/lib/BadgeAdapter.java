/*
 * Binds each BadgeInfo in items to a bare TextView row that shows the badge's key, and reports the
 * list's size as the row count.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a badge list, one badge's key each.
 */
public class BadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Changing or replacing this list does not redraw anything by itself; whoever changes it must
     * notify the adapter.
     */
    public List<BadgeInfo> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the row is
        // just the TextView, with no layout file.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(this.items.get(position).key);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
