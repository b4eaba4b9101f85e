// Stand-in for the Moloco ad SDK: an ad renderer, which is handed the buttons it shows.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d;

public class t {
    public void a(d button) { }
}
