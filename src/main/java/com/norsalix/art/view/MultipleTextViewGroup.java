/*
 * A horizontal LinearLayout whose static bindImages fills it with one Glide-loaded image view per
 * entry of a list.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/** A row of pictures. */
public class MultipleTextViewGroup extends LinearLayout {
    public MultipleTextViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows one picture per uri, in order, in place of those shown. */
    public static void bindImages(MultipleTextViewGroup group, List uris) {
        // Clearing first makes each bind replace the pictures instead of adding to them, so
        // binding two uris twice still leaves two children.
        group.removeAllViews();
        for (Object uri : uris) {
            AppCompatImageView image = new AppCompatImageView(group.getContext());
            // A width of 0 with weight 1 gives each picture an equal share of the row: with three
            // uris, each gets a third.
            group.addView(image, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            // Each entry is loaded by its string form, so an entry that is not a String loads by
            // its toString().
            Glide.with(group.getContext()).load(String.valueOf(uri)).into(image);
        }
    }
}
