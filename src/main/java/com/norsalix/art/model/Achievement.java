package com.norsalix.art.model;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.R;

/**
 * The user's achievements; the companion shows the dialog that reminds of them.
 */
public final class Achievement {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void showAchievementRemindDialog(FragmentManager fragmentManager) {
            new RemindDialog().show(fragmentManager, "achievement_remind");
        }
    }

    /** Reminds the user that achievements can be collected. */
    public static class RemindDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext()).setMessage(R.string.achievement_remind_message)
                    .setPositiveButton(android.R.string.ok, null).create();
        }
    }
}
