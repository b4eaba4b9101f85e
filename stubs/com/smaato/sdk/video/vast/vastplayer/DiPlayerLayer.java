// Stand-in: Smaato SDK; the video player's layer, which registers its validators by name (with no SDK, nothing).
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiPlayerLayer {
    private DiPlayerLayer() { }

    public static void v(String actionValidator, String transitionValidator, DiRegistry registry) { }
}
