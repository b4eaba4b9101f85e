package com.ixvonix.lib;

import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the splash screen.
 */
public final class UnlockDataSource {
    public ConstraintLayout splashLayout;
    public View loadingView;
    public VideoView videoView;
}
