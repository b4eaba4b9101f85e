// Stand-in: BidMachine's copy of media3; hears media source events; the dispatcher hands the load data on.
package io.bidmachine.media3.exoplayer.source;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(MediaLoadData data);

    class EventDispatcher {
        public static void b(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaLoadData data) {
            listener.onDownstreamFormatChanged(data);
        }
    }
}
