/*
 * Wraps one of five actions as a Consumer, chosen by eventType at construction. Values 0, 1 and 2
 * call onAdClick, onPaused and onComplete on a VastVideoPlayer.EventListener. Value 3 and every
 * other value pass a VastVideoAdPlayerView to two different static VastVideoPlayerPresenter
 * methods.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class VastEventConsumer implements Consumer {

    public final int eventType;

    public VastEventConsumer(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public void accept(Object object) {
        switch (this.eventType) {
            case 0:
                ((VastVideoPlayer.EventListener) object).onAdClick();
                return;
            case 1:
                ((VastVideoPlayer.EventListener) object).onPaused();
                return;
            case 2:
                ((VastVideoPlayer.EventListener) object).onComplete();
                return;
            case 3:
                VastVideoPlayerPresenter.d((VastVideoAdPlayerView) object);
                return;
            // Any value other than 0 to 3 takes this branch, so an unexpected code still needs a
            // VastVideoAdPlayerView argument.
            default:
                VastVideoPlayerPresenter.c((VastVideoAdPlayerView) object);
                return;
        }
    }
}
