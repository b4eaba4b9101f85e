// Stand-in for the Maticoo ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.maticoo.sdk.video.exo;

import android.util.Pair;

import com.maticoo.sdk.video.exo.source.p;

public class o0 {
    public void a(Pair ids, Exception error) {
    }

    public void a(Pair ids, p load) {
    }
}
