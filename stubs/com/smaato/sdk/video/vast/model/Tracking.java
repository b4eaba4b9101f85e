// Stand-in for the Smaato SDK's VAST tracking event; none is made here.
package com.smaato.sdk.video.vast.model;

public class Tracking {
}
