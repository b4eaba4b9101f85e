// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.video.exo.drm;

import com.maticoo.sdk.video.exo.M;

public class i {
    public void b(M value) {
    }
}
