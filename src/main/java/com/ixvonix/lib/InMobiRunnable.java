/*
 * Wraps a call to one of four static methods of w5 as a Runnable, so it can be queued or posted
 * and run later against the stored target.
 */
package com.ixvonix.lib;

import com.inmobi.media.w5;

public final class InMobiRunnable implements Runnable {
    // Selects which w5 method run() calls
    public final int action;
    public final w5 target;

    public InMobiRunnable(w5 target, int index) {
        this.action = index;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0, 1 and 2 pick c, d and b; every other value, negatives included, falls to e.
        switch (this.action) {
            case 0:
                w5.c(this.target);
                break;
            case 1:
                w5.d(this.target);
                break;
            case 2:
                w5.b(this.target);
                break;
            default:
                w5.e(this.target);
        }
    }
}
