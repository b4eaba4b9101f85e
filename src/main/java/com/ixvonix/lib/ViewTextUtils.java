package com.ixvonix.lib;

import android.widget.TextView;

public final class ViewTextUtils {
    private ViewTextUtils() {
    }

    /** The view's current text, or null when it has none. */
    public static String getText(TextView view) {
        CharSequence text = view.getText();
        return text == null ? null : text.toString();
    }
}
