package com.ixvonix.lib;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A list adapter over one item layout.
 */
public abstract class QuickListAdapter extends BaseQuickAdapter {
    public QuickListAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
