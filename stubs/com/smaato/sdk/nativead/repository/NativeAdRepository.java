// Stand-in for the Smaato SDK's native ad repository: no Smaato native ads, so no image is put in a view.
package com.smaato.sdk.nativead.repository;

import android.net.Uri;
import android.widget.ImageView;

public class NativeAdRepository {
    public static void r(NativeAdRepository repository, Uri uri, ImageView view) {
    }
}
