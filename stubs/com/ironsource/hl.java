// Stand-in for the ironSource (LevelPlay) ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.ironsource;

import android.app.Activity;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class hl {
    public static void t(Activity activity, hl owner, String placement) {
    }

    public static void p(hl owner, LevelPlayAdError error, LevelPlayAdInfo info) {
    }
}
