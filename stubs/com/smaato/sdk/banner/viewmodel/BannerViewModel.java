// Stand-in: Smaato SDK internals; it hands the banner to the callback.
package com.smaato.sdk.banner.viewmodel;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.fi.Consumer;

public class BannerViewModel {
    public static void j(Consumer consumer, BannerView view) {
        consumer.accept(view);
    }
}
