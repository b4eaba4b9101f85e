package com.ixvonix.lib;

import com.norsalix.art.R;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks whether to watch an ad (for its reason, such as "unlock_pics"); the callback hears the
 * answer.
 */
public final class WatchAdDialog extends DialogFragment {
    /** Told when the user chose to watch the ad, or closed the dialog. */
    public interface Callback {
        void onWatch();

        void onClose();
    }

    public Callback callback;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.watch_ad_to_unlock)
                .setPositiveButton(R.string.watch_ad, (dialog, which) -> {
                    if (this.callback != null) {
                        this.callback.onWatch();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (this.callback != null) {
                        this.callback.onClose();
                    }
                })
                .create();
    }
}
