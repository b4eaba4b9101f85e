// Stand-in for the Maticoo ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.maticoo.sdk.video.exo.source;

public class u {
}
