// Stand-in for the Moloco ad SDK: an error while an ad is shown.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

public class d {
}
