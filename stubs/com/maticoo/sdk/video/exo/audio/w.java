// Stand-in for the Maticoo ad SDK; only the members RunnableTask and DispatchRunnable2 call, and they do nothing here.
package com.maticoo.sdk.video.exo.audio;

import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.decoder.k;

public class w {
    public void b(M format, k evaluation) {
    }

    public void b(String value) {
    }
}
