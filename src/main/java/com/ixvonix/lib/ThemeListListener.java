package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/** Hears a click on a theme list row. */
public interface ThemeListListener {
    void onItemClick(PaintingTaskBrief brief);
}
