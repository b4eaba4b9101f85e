// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.video.exo.source;

import com.maticoo.sdk.video.exo.extractor.I;

public class F {
    public void b(I value) {
    }
}
