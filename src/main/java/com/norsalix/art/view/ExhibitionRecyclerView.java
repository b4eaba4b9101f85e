package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The exhibition's horizontal gallery, which can open at a picture other than the first.
 */
public class ExhibitionRecyclerView extends GalleryRecyclerView {
    public ExhibitionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the list from the picture at position. */
    public void setDefaultPosition(int position) {
        scrollToPosition(position);
    }
}
