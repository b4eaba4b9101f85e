package com.facebook.appevents;

import android.app.Activity;
import android.content.Context;

import com.ixvonix.lib.AdLogTags;
import com.ixvonix.lib.NamedKey;

/**
 * The app's screen helpers (the app's own class under this package name): whether a screen may still load images,
 * its interstitial, its view models and the log of a card click.
 */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    /** Whether an image may still be loaded for the context: a finishing or destroyed activity may not. */
    public static boolean canLoadImage(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** Requests the interstitial of a placement, such as "continue". */
    public static void requestInterstitial(Activity activity, String placement) {
        AdLogTags.requestAd(activity, placement, "YOUR_INTERSTITIAL_AD_UNIT_ID");
    }

    /** Logs where on the screen a picture's card was clicked. */
    public static void logTaskClick(com.norsalix.art.model.PaintingTaskBrief brief, android.graphics.Point point) {
        com.moloco.sdk.internal.publisher.i0.o("TaskClick", brief.getId() + " at " + point.x + "," + point.y);
    }

    /** The owner's view model of the class, made on first request. */
    public static <T extends androidx.lifecycle.ViewModel> T getViewModel(Class<T> modelClass, androidx.lifecycle.ViewModelStoreOwner owner) {
        return new androidx.lifecycle.ViewModelProvider(owner).get(modelClass);
    }

    /** The key of the given name. */
    public static NamedKey namedKey(String name) {
        return new NamedKey(name);
    }
}
