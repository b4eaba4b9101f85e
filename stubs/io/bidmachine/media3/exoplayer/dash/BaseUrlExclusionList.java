// Stand-in for the BidMachine SDK's DASH base URL exclusion list: base URLs ordered by priority.
package io.bidmachine.media3.exoplayer.dash;

import io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl;

public class BaseUrlExclusionList {
    public static int a(BaseUrl left, BaseUrl right) {
        return Integer.compare(left.priority, right.priority);
    }
}
