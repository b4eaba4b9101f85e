/*
 * Concrete holder that adds nothing to ThemeViewHolder and only passes the item view up.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewHolderImpl extends ThemeViewHolder {
    public ViewHolderImpl(View view) {
        super(view);
    }
}
