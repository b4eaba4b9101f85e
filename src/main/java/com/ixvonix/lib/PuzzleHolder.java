package com.ixvonix.lib;

import android.widget.ImageView;

/**
 * The puzzle event's entry; while active it shows the first task's preview (DispatchingCallback 25).
 */
public class PuzzleHolder {
    public boolean isActive;
    public ImageView previewView;
}
