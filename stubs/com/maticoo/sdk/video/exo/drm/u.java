// Stand-in for the Maticoo ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.maticoo.sdk.video.exo.drm;

public class u {
    public void a(v session, Exception error) {
    }
}
