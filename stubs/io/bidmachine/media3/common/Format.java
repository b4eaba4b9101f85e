// Stand-in for the BidMachine SDK player's media format; none is made here.
package io.bidmachine.media3.common;

public class Format {
}
