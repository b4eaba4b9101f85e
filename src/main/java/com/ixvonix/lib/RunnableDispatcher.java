/*
 * Defers one of four static library calls behind a Runnable. The kind picks the call, and the
 * three Object fields are cast to that call's parameter types only when run, so a mismatch
 * surfaces as ClassCastException at that point rather than at construction.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import io.bidmachine.media3.exoplayer.source.MediaLoadData;
import io.bidmachine.media3.exoplayer.source.MediaSourceEventListener;
import io.bidmachine.rendering.measurer.BaseCompositeMeasurer;
import io.bidmachine.util.Executable;
import io.bidmachine.util.appintents.IntentUtilsKt;

import net.pubnative.lite.sdk.UserAgentProvider;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RunnableDispatcher(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0, 1 and 2 have their own calls; 3 and every other value, negative included, go to
        // UserAgentProvider.a with a provider, a context and preferences.
        switch (kind) {
            case 0:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) first, (MediaSourceEventListener) second, (MediaLoadData) third);
                return;
            case 1:
                BaseCompositeMeasurer.a((BaseCompositeMeasurer) first, (Handler) second, (Runnable) third);
                return;
            case 2:
                IntentUtilsKt.b((Context) first, (String) second, (Executable) third);
                return;
            default:
                UserAgentProvider.a((UserAgentProvider) first, (Context) second, (SharedPreferences) third);
                return;
        }
    }
}
