// Stand-in for the Maticoo ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.maticoo.sdk.video.exo;

import com.maticoo.sdk.video.exo.source.u;
import com.maticoo.sdk.video.guava.Z;

public class m0 {
    public void a(Z list, u period) {
    }
}
