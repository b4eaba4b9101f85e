// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.video.exo.video;

public class w {
    public void a(y value) {
    }

    public void a(Exception error) {
    }

    public void b(String value) {
    }
}
