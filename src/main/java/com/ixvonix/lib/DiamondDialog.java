/*
 * Shows a yes/no dialog with the price formatted into diamond_confirm; yes runs the listener,
 * cancel only closes.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;
import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks to pay a picture's price in diamonds ("diamonds" argument); the listener hears the yes.
 */
public final class DiamondDialog extends DialogFragment {
    /**
     * Set by the caller after the dialog is made; when it is null, pressing yes only closes the
     * dialog.
     */
    public Runnable listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws when no arguments were set, so the dialog is built through
        // DiamondDialogFactory.
        int diamonds = requireArguments().getInt("diamonds");
        return new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.diamond_confirm, diamonds))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (this.listener != null) {
                        this.listener.run();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
