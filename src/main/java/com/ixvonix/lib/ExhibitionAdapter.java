/*
 * Shows exhibition pictures in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one using the callback passed in the constructor. Each row is a bare image
 * view, and binding loads the item's preview into it with Glide.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.ItemExhibitionInfo;

import java.util.Objects;

/**
 * The exhibition's pictures, each shown by its preview image.
 */
public final class ExhibitionAdapter extends ListAdapter<ItemExhibitionInfo, ExhibitionAdapter.PictureHolder> {

    public ExhibitionAdapter() {
        super(new DiffUtil.ItemCallback<ItemExhibitionInfo>() {
            @Override
            public boolean areItemsTheSame(@NonNull ItemExhibitionInfo oldItem, @NonNull ItemExhibitionInfo newItem) {
                // Rows are matched by brief id; Objects.equals treats two null ids as the same
                // item.
                return Objects.equals(oldItem.brief.id, newItem.brief.id);
            }

            @Override
            public boolean areContentsTheSame(@NonNull ItemExhibitionInfo oldItem, @NonNull ItemExhibitionInfo newItem) {
                // Only the preview is compared because it is all a row shows, so a change to any
                // other field does not rebind the row.
                return Objects.equals(oldItem.brief.preview, newItem.brief.preview);
            }
        });
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureHolder(new AppCompatImageView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        // Glide ties the load to the view, so this request replaces the one a recycled holder was
        // still running.
        Glide.with(holder.imageView).load(getItem(position).brief.preview).into(holder.imageView);
    }

    public static final class PictureHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public PictureHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
