package com.ixvonix.lib;

import android.view.View;

/**
 * The views of a card dialog: its plain cover, the cover once loaded and the cover's shadow border.
 */
public final class FragmentBinding {
    public final View ivCover;
    public final View ivCoverLoadFinish;
    public final View ivShadowBorder;

    public FragmentBinding(View ivCover, View ivCoverLoadFinish, View ivShadowBorder) {
        this.ivCover = ivCover;
        this.ivCoverLoadFinish = ivCoverLoadFinish;
        this.ivShadowBorder = ivShadowBorder;
    }
}
