// Stand-in: Smaato SDK; a callback taking an int.
package com.smaato.sdk.core.util;

public interface IntConsumer {
    void accept(int value);
}
