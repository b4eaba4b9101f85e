package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * The highlight settings dialog; its argument show_gray tells whether the grey highlight is offered (0 not).
 */
public final class HighlightSettingDialog extends SettingsDialog {
    public HighlightSettingDialog() {
        super(R.string.settings_highlight, R.string.settings_highlight_message, false);
    }
}
