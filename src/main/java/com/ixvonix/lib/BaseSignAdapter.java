package com.ixvonix.lib;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

/**
 * The check-in row's adapter base: one layout per item type.
 */
public abstract class BaseSignAdapter extends BaseMultiItemQuickAdapter {
}
