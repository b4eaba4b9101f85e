// Stand-in: Smaato SDK internals.
package com.smaato.sdk.core.util.fi;

public final class FunctionUtils {
    public static void c() { }
}
