// Stand-in for Play services' BiConsumer (play-services-basement): a callback of two values.
package com.google.android.gms.common.util;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
