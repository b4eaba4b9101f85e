// Stand-in: Smaato SDK internals.
package com.smaato.sdk.core.linkhandler;

import java.util.List;

public class LinkHandler {
    public static void c(LinkHandler handler, List links) { }
}
