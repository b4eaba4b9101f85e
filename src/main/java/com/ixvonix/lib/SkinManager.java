package com.ixvonix.lib;

import android.content.Context;

/**
 * The app's skin: the name of the skin chosen, loaded from the preferences.
 */
public final class SkinManager {
    public static final SkinManager instance = new SkinManager();

    /** null until loadSkin runs. */
    public String skinName;

    /** Loads the skin if it is not loaded yet. */
    public void apply() {
        if (this.skinName == null) {
            loadSkin();
        }
    }

    public void loadSkin() {
        Context context = AppContextProvider.getContext();
        this.skinName = AppHelper.getMiscPrefsWithContext(context).getString("prefSkinName", "default");
    }
}
