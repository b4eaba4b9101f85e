/*
 * Holds a news row's like button and like-count view, and turns like counts into short text.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A news item's row: its like button and count.
 */
public final class NewsViewHolder extends RecyclerView.ViewHolder {
    public final View likeButton;
    public final TextView likeCountView;

    public NewsViewHolder(View itemView, View likeButton, TextView likeCountView) {
        super(itemView);
        this.likeButton = likeButton;
        this.likeCountView = likeCountView;
    }

    /** A count as shown: 999, 1.2K, 3.4M. */
    public static String formatCount(long count) {
        if (count < 1000L) {
            return String.valueOf(count);
        }
        // Up to a million, the count shows thousands with one decimal (1234 becomes 1.2K); from a
        // million, millions (3400000 becomes 3.4M). Locale.US keeps the decimal point a dot.
        return count < 1000000L ? String.format(java.util.Locale.US, "%.1fK", count / 1000.0)
                : String.format(java.util.Locale.US, "%.1fM", count / 1000000.0);
    }
}
