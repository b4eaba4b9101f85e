// Stand-in: Smaato SDK; a callback taking one value.
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
