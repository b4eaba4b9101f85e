// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.video.exo.audio;

public class w {
    public void b(String value) {
    }
}
