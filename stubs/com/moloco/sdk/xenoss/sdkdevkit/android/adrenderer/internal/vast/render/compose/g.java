// Stand-in for the Moloco ad SDK: a retry policy for failed requests: whether to retry, and its kind.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public final class g {
    public final boolean retry;
    public final int kind;

    public g(boolean retry, int kind) {
        this.retry = retry;
        this.kind = kind;
    }
}
