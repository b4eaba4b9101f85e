// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.videocache.preload;

import com.maticoo.sdk.videocache.ProxyCacheException;

public class PreloadTaskRunnable {
    public static void a(PreloadTaskRunnable runnable, ProxyCacheException error) {
    }
}
