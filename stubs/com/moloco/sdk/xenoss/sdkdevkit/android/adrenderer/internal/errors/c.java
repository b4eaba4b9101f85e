// Stand-in for the Moloco ad SDK: an internal error of an ad renderer.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public class c {
}
