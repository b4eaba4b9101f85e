// Stand-in: Smaato SDK internals.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public static void g(VastElementView view, String url) { }
}
