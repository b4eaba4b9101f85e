// Stand-in: Smaato SDK; registers the video player's validators by name.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiPlayerLayer {
    private DiPlayerLayer() { }

    public static void v(String actionValidator, String transitionValidator, DiRegistry registry) {
        registry.names.add(actionValidator);
        registry.names.add(transitionValidator);
    }
}
