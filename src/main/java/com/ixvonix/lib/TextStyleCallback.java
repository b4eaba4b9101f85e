package com.ixvonix.lib;

import android.graphics.Typeface;

/**
 * Callback to apply the selected font and size.
 */
public abstract class TextStyleCallback {
    
    public abstract void applyTypeface(Typeface typeface, boolean needCreatorLogoText);
    
    /**
     * progress is passed through as given; no range is enforced here.
     */
    public abstract void applyTextSize(int progress);
    
}
