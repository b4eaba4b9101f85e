package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Makes the dialogs that carry where they were opened from.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static LogOutDialog createLogOutDialog(String from) {
        LogOutDialog dialog = new LogOutDialog();
        Bundle arguments = new Bundle();
        arguments.putString("from", from);
        dialog.setArguments(arguments);
        return dialog;
    }
}
