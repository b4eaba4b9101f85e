/*
 * Bridges a font load to a text style listener: either outcome marks the holder's font as resolved
 * before the listener hears of it. A retrieved font is first given the holder's textStyle and
 * stored, then passed on with false.
 */
package com.ixvonix.lib;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceInfo holder;
    public final TextStyleCallback listener;

    public FontLoadCallback(TextAppearanceInfo holder, TextStyleCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onFontRetrievalFailed(int result) {
        this.holder.fontResolved = true;
        this.listener.onFontRetrievalFailed(result);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearanceInfo info = this.holder;
        info.font = Typeface.create(typeface, info.textStyle);
        info.fontResolved = true;
        this.listener.applyTypeface(info.font, false);
    }
}
