// Stand-in: BidMachine SDK; shows (e) or hides (c) a view.
package io.bidmachine.rendering.utils;

import android.view.View;

public final class UiUtils {
    private UiUtils() { }

    public static void c(View view) {
        view.setVisibility(View.GONE);
    }

    public static void e(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
