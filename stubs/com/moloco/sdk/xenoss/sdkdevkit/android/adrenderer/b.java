// Stand-in for the Moloco ad SDK: the listener of an ad renderer's load.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c;

public interface b {
    void a();

    void c(c internalError);

    void e(a error);
}
