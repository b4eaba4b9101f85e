package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * A pack of the event store; once bought it shows so and is not sold again.
 */
public class EventStorePropsView extends AppCompatTextView {
    private boolean purchased;

    public EventStorePropsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPurchased() {
        return this.purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
        setEnabled(!purchased);
    }
}
