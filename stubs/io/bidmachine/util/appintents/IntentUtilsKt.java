// Stand-in: BidMachine SDK internals; it hands the url to the callback.
package io.bidmachine.util.appintents;

import android.content.Context;

import io.bidmachine.util.Executable;

public final class IntentUtilsKt {
    private IntentUtilsKt() { }

    public static void b(Context context, String url, Executable executable) {
        executable.execute(url);
    }
}
