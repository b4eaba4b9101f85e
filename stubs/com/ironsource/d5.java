// Stand-in for the ironSource (LevelPlay) ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.ironsource;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public class d5 {
    public static void b(d5 owner, ImpressionDataListener listener, ImpressionData data) {
    }
}
