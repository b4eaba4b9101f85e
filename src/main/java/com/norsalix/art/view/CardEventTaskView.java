package com.norsalix.art.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A task of a card event: its card picture, with the task's own picture over it until the card has loaded.
 */
public class CardEventTaskView extends FrameLayout {
    public final ImageView cardImage;
    public final ImageView taskImage;

    public CardEventTaskView(Context context) {
        super(context);
        this.cardImage = new ImageView(context);
        this.taskImage = new ImageView(context);
        addView(this.cardImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(this.taskImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
