// Stand-in for the Moloco ad SDK: the media cache's download of one file.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public class f {
}
