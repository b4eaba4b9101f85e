package com.ixvonix.lib;

import android.graphics.Typeface;

/**
 * Callback told of the retrieved font, or of the failure to retrieve it.
 */
public abstract class TextStyleCallback {
    
    public abstract void applyTypeface(Typeface typeface, boolean needCreatorLogoText);
    
    /**
     * reason is the font provider's failure code, passed through as given.
     */
    public abstract void onFontRetrievalFailed(int reason);
    
}
