// Stand-in: Maticoo ad SDK's video player; decoder counters.
package com.maticoo.sdk.video.exo.decoder;

public class f {
}
