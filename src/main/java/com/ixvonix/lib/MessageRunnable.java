/*
 * Each run shows the stored message as a short toast on the app context. Toast needs a thread with
 * a Looper, usually the main thread.
 */
package com.ixvonix.lib;

import android.widget.Toast;

/** Shows a message as a short toast (kind 2). */
public final class MessageRunnable implements Runnable {
    public final String message;
    public final int kind;

    public MessageRunnable(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        Toast.makeText(AppContextProvider.getContext(), this.message, Toast.LENGTH_SHORT).show();
    }
}
