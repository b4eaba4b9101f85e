package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * The general settings dialog.
 */
public final class GeneralSettingDialog extends SettingsDialog {
    public GeneralSettingDialog() {
        super(R.string.settings_general, R.string.settings_general_message, false);
    }
}
