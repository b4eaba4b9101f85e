// Stand-in: Smaato SDK; the callbacks of a VAST video player.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public interface EventListener {
        void onAdClick();

        void onPaused();

        void onComplete();
    }
}
