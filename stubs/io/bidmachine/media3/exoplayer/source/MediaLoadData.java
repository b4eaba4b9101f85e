// Stand-in: BidMachine's copy of media3; the data of one media load.
package io.bidmachine.media3.exoplayer.source;

public class MediaLoadData {
}
