// Stand-in for the PubMatic SDK's DSA info page content: no PubMatic ads here, so its page loads nothing.
package com.pubmatic.sdk.webrendering.dsa;

import android.content.Context;

public class POBDsaHtmlContent {
    public interface OnContentListener {
    }

    public static void b(Context context, POBDsaHtmlContent content, OnContentListener listener) {
    }

    public static void c(String html, POBDsaHtmlContent content, OnContentListener listener) {
    }
}
