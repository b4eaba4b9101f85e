// Stand-in for the Smaato SDK's video ad parser: no Smaato video ads, so no response is parsed.
package com.smaato.sdk.video.ad;

import java.io.InputStream;
import java.util.concurrent.BlockingQueue;

public class VideoAdResponseParser {
    public static void a(VideoAdResponseParser parser, InputStream input, BlockingQueue results) {
    }
}
