package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.norsalix.art.R;

/**
 * The rate-us dialog. It is shown once: showing it sets prefRateUsDialogShowed.
 */
public final class RateUsDialogHelper {
    private RateUsDialogHelper() {
    }

    /**
     * Shows the dialog over the activity, reporting where it was asked for (source). Rate opens
     * the app's page in the Play Store.
     */
    public static AlertDialog show(Activity activity, String source) {
        AppHelper.putBooleanPrefCompat(activity, "prefRateUsDialogShowed", true);
        EventParams.report("from", source, "RateUsDialog_onShow");
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_us_title)
                .setMessage(R.string.rate_us_message)
                .setPositiveButton(R.string.rate_us_rate, (dialog, which) -> activity.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.rate_us_later, null)
                .show();
    }
}
