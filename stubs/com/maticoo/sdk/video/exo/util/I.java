// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.video.exo.util;

public class I {
    public void a(G value) {
    }
}
