/*
 * Implementers must supply all three callbacks, and only onDrawableLoaded carries data, a
 * Drawable.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

public interface DrawableLoadCallback {
    void onSuccess();

    void onError();

    void onDrawableLoaded(Drawable drawable);
}
