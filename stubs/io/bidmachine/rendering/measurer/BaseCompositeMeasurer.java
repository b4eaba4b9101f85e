// Stand-in: BidMachine SDK internals; it posts the task.
package io.bidmachine.rendering.measurer;

import android.os.Handler;

public class BaseCompositeMeasurer {
    public static void a(BaseCompositeMeasurer measurer, Handler handler, Runnable task) {
        handler.post(task);
    }
}
