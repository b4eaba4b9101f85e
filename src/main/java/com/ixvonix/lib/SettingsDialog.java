package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog of the settings screen: a title and a message. Its OK tells the listener, by the dialog's tag, what was
 * confirmed; a dialog that asks also has Cancel.
 */
public class SettingsDialog extends DialogFragment {
    public SettingsDialogListener listener;
    private final int title;
    private final int message;
    private final boolean asks;

    public SettingsDialog(int title, int message, boolean asks) {
        this.title = title;
        this.message = message;
        this.asks = asks;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext()).setTitle(this.title).setMessage(this.message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (this.listener != null) {
                        this.listener.onConfirm(getTag());
                    }
                });
        if (this.asks) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        return builder.create();
    }
}
