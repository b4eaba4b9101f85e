/*
 * Callback that receives a SmartRefreshLayout to attach to.
 */
package com.ixvonix.lib;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshLayoutListener {
    void attach(SmartRefreshLayout smartRefreshLayout);
}
