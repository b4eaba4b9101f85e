// Stand-in for the BidMachine SDK's copy of a DASH base URL: its priority.
package io.bidmachine.media3.exoplayer.dash.manifest;

public class BaseUrl {
    public final int priority;

    public BaseUrl(int priority) {
        this.priority = priority;
    }
}
