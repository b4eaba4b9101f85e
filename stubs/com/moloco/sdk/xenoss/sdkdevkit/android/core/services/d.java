// Stand-in for the Moloco ad SDK: a button of an ad that the user taps.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

public class d {
}
