// Stand-in for the Moloco ad SDK: an ad being shown, with the listener of its show.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

public class n1 {
    public ShowListener adShowListener;

    public interface ShowListener {
        void c(Object error);
    }
}
