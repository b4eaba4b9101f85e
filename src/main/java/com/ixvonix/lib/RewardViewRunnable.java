package com.ixvonix.lib;

import com.norsalix.art.view.RewardNotifyView;

/**
 * Shows the reward notice with the text it holds.
 */
public final class RewardViewRunnable implements Runnable {
    public final RewardNotifyView view;

    public RewardViewRunnable(RewardNotifyView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.show(this.view.getText());
    }
}
