/*
 * A RecyclerView that shows its items in one horizontal row by setting a LinearLayoutManager in
 * its constructor.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal gallery of pictures.
 */
public class GalleryRecyclerView extends RecyclerView {
    public GalleryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing false keeps the first item at the start of the row. The manager is set here
        // because scrollToPosition, which ExhibitionRecyclerView calls, works only once the view
        // has a layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }
}
