// Stand-in for the Smaato SDK's VAST player state; none is made here.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
}
