package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * The dialog that asks whether to log out.
 */
public final class LogOutDialog extends SettingsDialog {
    public static final int dialogStyle = STYLE_NORMAL;

    public LogOutDialog() {
        super(R.string.settings_log_out, R.string.settings_log_out_message, true);
    }
}
