/*
 * Binds a gallery of task previews. Position p shows items.get(indices.get(p)), so indices orders
 * and picks items without moving them, and count, set by the caller, decides how many rows exist.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

/**
 * The gallery of a store screen: the pictures' previews, shown in the order of indices, which maps
 * each position to an item.
 */
public final class PaintingTaskAdapter extends RecyclerView.Adapter<PaintingTaskAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<PaintingTaskBrief> items = new ArrayList<>();
    public final ArrayList<Integer> indices = new ArrayList<>();
    /**
     * The row count reported to RecyclerView; it must not exceed indices.size(), or binding reads
     * past the end.
     */
    public int count;

    public PaintingTaskAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // With indices [2, 0], position 0 shows items[2] and position 1 shows items[0].
        PaintingTaskBrief brief = this.items.get(this.indices.get(position));
        holder.preview.setContentDescription(brief.getTitle());
        // Previews load only when ScreenHelper allows images for this activity; otherwise a
        // recycled view keeps its previous picture.
        if (com.facebook.appevents.ScreenHelper.canLoadImage(this.activity)) {
            Glide.with(this.activity).load(brief.getPreview(true, false)).into(holder.preview);
        }
    }

    @Override
    public int getItemCount() {
        return this.count;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView preview;

        Holder(View view) {
            super(view);
            this.preview = view.findViewById(ViewIds.iv_preview);
        }
    }
}
