/*
 * Abstract source of a drawable icon plus a badge to show.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.norsalix.art.model.Badge;

abstract public class IconHolder {
    abstract public Drawable getIcon();

    abstract public Badge getBadge();
}
