/*
 * Builds the general settings dialog around a single switch bound to the prefShowCompleteInLibrary
 * boolean preference.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.norsalix.art.R;

/**
 * The general settings dialog: whether the library shows finished pictures (prefShowCompleteInLibrary, which the
 * task lists read; shown until it is turned off).
 */
public final class GeneralSettingDialog extends SettingsDialog {
    public GeneralSettingDialog() {
        super(R.string.settings_general, R.string.settings_general_message, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = (AlertDialog) super.onCreateDialog(savedInstanceState);
        SwitchCompat showCompleted = new SwitchCompat(requireContext());
        showCompleted.setId(R.id.sw_settings_show_completed);
        showCompleted.setText(R.string.settings_show_completed);
        // Padding is in pixels: 48 at the sides and 24 on top.
        showCompleted.setPadding(48, 24, 48, 0);
        // An unset preference reads as true, so the switch starts on.
        showCompleted.setChecked(AppHelper.getBooleanPref("prefShowCompleteInLibrary", true));
        // Each toggle writes the preference at once, before the dialog closes.
        showCompleted.setOnCheckedChangeListener((button, checked) -> AppHelper.putBooleanPref("prefShowCompleteInLibrary", checked));
        dialog.setView(showCompleted);
        return dialog;
    }
}
