package com.ixvonix.lib;

import android.graphics.Typeface;

/**
 * A text appearance whose font loads later: its text style, the font once known, and whether the
 * font was resolved.
 */
public final class TextAppearanceInfo {
    public final int textStyle;
    public Typeface font;
    public boolean fontResolved;

    public TextAppearanceInfo(int textStyle) {
        this.textStyle = textStyle;
    }
}
