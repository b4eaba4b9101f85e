// Stand-in for Play services' logger: lines go to the log under the tag, after the prefix.
package com.google.android.gms.common.logging;

import android.util.Log;

public class Logger {
    private final String tag;
    private final String prefix;

    public Logger(String tag, String... prefixes) {
        this.tag = tag;
        this.prefix = prefixes.length == 0 ? "" : "[" + String.join(",", prefixes) + "] ";
    }

    public void v(String message, Object... args) {
        Log.v(this.tag, this.prefix + String.format(message, args));
    }
}
