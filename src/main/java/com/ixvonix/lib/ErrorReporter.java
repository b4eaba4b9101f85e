package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a horizontal strip moving on its own.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Scrolls the list a little every 16 ms while it is shown; anything else is left alone. */
    public static void setupAutoScroll(View view) {
        if (!(view instanceof RecyclerView)) {
            return;
        }
        RecyclerView list = (RecyclerView) view;
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (list.isAttachedToWindow()) {
                    list.scrollBy(2, 0);
                    list.postDelayed(this, 16L);
                }
            }
        }, 16L);
    }

    /** The four parts joined, for a report's message. */
    public static String formatMessage(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
