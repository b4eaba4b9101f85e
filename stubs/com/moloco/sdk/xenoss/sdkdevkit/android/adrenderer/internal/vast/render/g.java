// Stand-in for the Moloco ad SDK: a part of a VAST ad with a state.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import kotlinx.coroutines.flow.StateFlow;

public interface g {
    StateFlow<?> l();
}
