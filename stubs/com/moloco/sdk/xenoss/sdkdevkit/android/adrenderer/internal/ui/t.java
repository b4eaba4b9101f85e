// Stand-in for the Moloco ad SDK: the buttons an ad renderer has shown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d;

import java.util.ArrayList;
import java.util.List;

public class t {
    public final List<d> buttons = new ArrayList<>();

    public void a(d button) {
        this.buttons.add(button);
    }
}
