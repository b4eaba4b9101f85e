package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * The dialog that asks whether to empty the cache.
 */
public final class ClearCacheDialog extends SettingsDialog {
    public ClearCacheDialog() {
        super(R.string.settings_clear_cache, R.string.settings_clear_cache_message, true);
    }
}
