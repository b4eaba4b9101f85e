package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

/**
 * The reward screen; its handler delays the reward notice.
 */
public final class RewardFragment extends Fragment {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
