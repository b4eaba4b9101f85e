// Stand-in: BidMachine's copy of media3; no audio event is told.
package io.bidmachine.media3.exoplayer.audio;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    class EventDispatcher {
        public static void d(EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) { }

        public static void j(EventDispatcher dispatcher, String decoderName) { }
    }
}
