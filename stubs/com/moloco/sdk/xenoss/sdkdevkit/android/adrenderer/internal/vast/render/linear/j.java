// Stand-in for the Moloco ad SDK: a linear VAST ad's go-next action with its countdown timer x (f the time left, a starting it, e its job).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

import kotlinx.coroutines.Job;

public class j {
    public final Timer x = new Timer();

    public static class Timer {
        public int f;
        public Job e;

        public void a(long millis) { }
    }
}
