package com.ixvonix.lib;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the app's dialogs. A dialog that calls setupDialog() in onCreate fills the screen
 * when it is shown.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private boolean fillScreen;

    public final void setupDialog() {
        this.fillScreen = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (this.fillScreen && window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
