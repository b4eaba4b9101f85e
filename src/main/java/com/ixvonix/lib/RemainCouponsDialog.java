package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * The dialog that tells about the remaining coupons.
 */
public final class RemainCouponsDialog extends SettingsDialog {
    public RemainCouponsDialog() {
        super(R.string.settings_remain_coupons, R.string.settings_remain_coupons_message, false);
    }
}
