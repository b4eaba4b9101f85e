package com.ixvonix.lib;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.norsalix.art.R;

/**
 * Tells how the princess event's hearts are earned, outside the event's days.
 */
public class PrincessEventGuideDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(R.string.princess_event_guide)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
