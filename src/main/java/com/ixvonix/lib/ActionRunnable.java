/*
 * Runnable that hands its stored target to one of three static methods of s3, chosen by the stored
 * action code. Codes 0 and 1 each pick their own method, and every other code goes to the default.
 */
package com.ixvonix.lib;

public final class ActionRunnable implements Runnable
{
    public final int action;
    public final com.applovin.impl.s3 target;
    
    public ActionRunnable(final com.applovin.impl.s3 target, final int action) {
        this.action = action;
        this.target = target;
    }
    
    @Override
    public final void run() {
        switch (this.action) {
            // The default label comes first, but a switch matches by value. Only codes other than
            // 0 and 1 reach it.
            default: {
                com.applovin.impl.s3.g(this.target);
                break;
            }
            case 1: {
                com.applovin.impl.s3.d(this.target);
                break;
            }
            case 0: {
                com.applovin.impl.s3.a(this.target);
                break;
            }
        }
    }
}
