// Stand-in for the Maticoo ad SDK; only the members RunnableTask calls, and they do nothing here.
package com.maticoo.sdk.video.exo.audio;

import android.media.AudioTrack;

import com.maticoo.sdk.video.exo.util.i;

public class V {
    public static void a(AudioTrack audioTrack, i value) {
    }
}
