// Stand-in for the Maticoo ad SDK's player.
package com.maticoo.sdk.video.exo;

public class u0 {
}
