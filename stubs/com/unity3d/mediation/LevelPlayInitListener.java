// Stand-in for the ironSource (LevelPlay) ad SDK; only the members DispatchRunnable2 calls, and they do nothing here.
package com.unity3d.mediation;

public interface LevelPlayInitListener {
}
