// Stand-in: Smaato SDK's video player presenter.
package com.smaato.sdk.video.vast.vastplayer;

import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public class VastVideoPlayerPresenter {
    public static void c(VastVideoAdPlayerView view) { }
    public static void d(VastVideoAdPlayerView view) { }
}
