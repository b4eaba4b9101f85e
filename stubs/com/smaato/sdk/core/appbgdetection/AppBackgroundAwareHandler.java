// Stand-in: Smaato SDK internals; it runs the task.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundAwareHandler {
    public static void a(AppBackgroundAwareHandler handler, Runnable task) {
        task.run();
    }
}
