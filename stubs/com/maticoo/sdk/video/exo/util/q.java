// Stand-in for the Maticoo ad SDK: an event for one listener.
package com.maticoo.sdk.video.exo.util;

public interface q {
    void a(Object listener);
}
