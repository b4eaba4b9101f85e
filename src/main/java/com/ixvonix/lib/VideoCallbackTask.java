/*
 * Runnable that, when run, hands its stored decoder object to the player object: kind 0 calls d,
 * and any other kind calls c.
 */
package com.ixvonix.lib;

public final class VideoCallbackTask implements Runnable {
    public final int kind;
    public final com.maticoo.sdk.video.exo.video.w player;
    public final com.maticoo.sdk.video.exo.decoder.f decoder;

    public VideoCallbackTask(com.maticoo.sdk.video.exo.video.w player, com.maticoo.sdk.video.exo.decoder.f decoder, int kind) {
        this.kind = kind;
        this.player = player;
        this.decoder = decoder;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.maticoo.sdk.video.exo.decoder.f decoder = this.decoder;
        com.maticoo.sdk.video.exo.video.w player = this.player;
        // The kind and both references are final, so each run repeats the same call.
        switch (kind) {
            case 0:
                player.d(decoder);
                return;
            default:
                player.c(decoder);
                return;
        }
    }
}
