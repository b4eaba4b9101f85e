// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.utils;

public class ThreadSwitcher {
    public static void a(ThreadSwitcher switcher, Object value) {
    }
}
