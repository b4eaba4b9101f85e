// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.videocache.preload;

public class PreloadHelper {
    public static void a(PreloadHelper helper, String url) {
    }
}
