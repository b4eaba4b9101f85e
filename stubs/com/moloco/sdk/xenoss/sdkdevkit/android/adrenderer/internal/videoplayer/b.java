// Stand-in for the Moloco ad SDK: a native ad's video players follow the screen's lifecycle; nothing plays here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class b implements LifecycleEventObserver {
    public final com.moloco.sdk.internal.publisher.nativead.b first;
    public final com.moloco.sdk.internal.publisher.nativead.b second;

    public b(com.moloco.sdk.internal.publisher.nativead.b first, com.moloco.sdk.internal.publisher.nativead.b second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
    }
}
