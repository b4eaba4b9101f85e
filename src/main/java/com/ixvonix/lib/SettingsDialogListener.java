package com.ixvonix.lib;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.norsalix.art.activity.SettingsActivity;

import java.io.File;

/**
 * Does what a settings dialog confirmed, told by its tag: log_out signs the user out and sets the login channel to
 * NONE; clear_cache_dialog empties the app's cache. The other dialogs only inform.
 */
public final class SettingsDialogListener {
    public final SettingsActivity activity;

    public SettingsDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    public void onConfirm(String tag) {
        if ("log_out".equals(tag)) {
            GoogleSignIn.getClient(this.activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
            UserDataSync.updateLoginChannel(this.activity, "NONE");
        } else if ("clear_cache_dialog".equals(tag)) {
            deleteContents(this.activity.getCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }
}
