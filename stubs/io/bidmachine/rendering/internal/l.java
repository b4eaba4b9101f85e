// Stand-in: BidMachine SDK; a task it runs.
package io.bidmachine.rendering.internal;

public interface l {
    void onRun();
}
