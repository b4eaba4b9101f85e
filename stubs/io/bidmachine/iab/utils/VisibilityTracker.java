// Stand-in: BidMachine SDK; hears whether a view is visible.
package io.bidmachine.iab.utils;

public class VisibilityTracker {
    public interface Callback {
        void onVisibilityChanged(boolean visible);
    }
}
