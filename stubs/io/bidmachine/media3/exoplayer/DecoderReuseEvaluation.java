// Stand-in for the BidMachine SDK player's decoder reuse result; none is made here.
package io.bidmachine.media3.exoplayer;

public class DecoderReuseEvaluation {
}
