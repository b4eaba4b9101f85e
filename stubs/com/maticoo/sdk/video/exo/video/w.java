// Stand-in for the Maticoo ad SDK; only the members RunnableTask, DispatchRunnable2 and VideoCallbackTask call, and they do nothing here.
package com.maticoo.sdk.video.exo.video;

import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.decoder.k;

public class w {
    public void b(M format, k evaluation) {
    }

    public void a(y value) {
    }

    public void a(Exception error) {
    }

    public void b(String value) {
    }

    public void c(com.maticoo.sdk.video.exo.decoder.f counters) {
    }

    public void d(com.maticoo.sdk.video.exo.decoder.f counters) {
    }
}
