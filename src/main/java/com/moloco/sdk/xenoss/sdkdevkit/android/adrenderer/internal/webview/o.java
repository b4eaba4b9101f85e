package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.BillingViewModel;
import com.ixvonix.lib.Databases;
import com.ixvonix.lib.GlobalState;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The app's launch and ad rules (the app's own class under this package name).
 */
public final class o {
    private o() {
    }

    /** The catalogue entry of a product the app sells; null for an unknown product. */
    public static Merchandise e(String sku) {
        if (AppHelper.getSubscriptionSkus().contains(sku) || AppHelper.getConsumableSkus().contains(sku)) {
            return new Merchandise(sku, true);
        }
        return null;
    }

    /** The painting screen for a picture, opened from the given place. */
    public static Intent paintingIntent(Context context, PaintingTaskBrief brief, String from) {
        return new Intent(context, PaintingTaskActivity.class).putExtra("extra_id", brief.getId()).putExtra("from", from);
    }

    /** The painting screen for a jigsaw picture, opened from the given place. */
    public static Intent jigsawIntent(Context context, String taskId, String from) {
        return new Intent(context, PaintingTaskActivity.class).putExtra("extra_id", taskId).putExtra("from", from).putExtra("extra_jigsaw", true);
    }

    /** Opens the task lists' database before a list reads it. */
    public static void openTaskDatabase() {
        Databases.holder.getDatabase();
    }

    /** The ad unit of the splash ad. */
    public static String splashAdUnit() {
        return "YOUR_SPLASH_AD_UNIT_ID";
    }

    /**
     * Whether ads are shown to this user: the user has no subscription nor remove-ads pack and, unless
     * ignoreAdSwitch is set, the app's ad switch is on.
     */
    public static boolean g(Context context, boolean ignoreAdSwitch) {
        return !BillingViewModel.isPurchased(context) && !BillingViewModel.hasRemovedAds(context) && (ignoreAdSwitch || GlobalState.enabled);
    }

    /** Whether the launch promotion is due: it shows once to a user without a subscription. */
    public static boolean h(Activity activity) {
        return !BillingViewModel.isPurchased(activity)
                && !AppHelper.getBooleanPrefWithContext(activity, "prefHalloweenPromotionShownWhenLaunchApp", false);
    }
}
