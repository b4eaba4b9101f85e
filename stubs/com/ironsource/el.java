// Stand-in for the ironSource (LevelPlay) ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class el {
    public static void t(LevelPlayAdInfo info, LevelPlayAdError error, el owner) {
    }
}
