// Stand-in: BidMachine's copy of media3.
package io.bidmachine.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    class EventDispatcher {
        public static void j(EventDispatcher dispatcher, String decoderName) { }
    }
}
