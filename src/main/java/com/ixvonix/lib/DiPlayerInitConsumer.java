/*
 * Consumer that casts its argument to DiRegistry and passes it, with two fixed strings, to
 * DiPlayerLayer.v; any other argument type throws ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class DiPlayerInitConsumer implements Consumer {
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        DiPlayerLayer.v("VideoModuleInterfaceSystemMediaPlayerActionValidator", "VideoModuleInterfaceSystemMediaPlayerTransitionValidator", (DiRegistry) obj);
    }
}
