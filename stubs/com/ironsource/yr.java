// Stand-in: ironSource SDK internals.
package com.ironsource;

public final class yr {
    public static void g() { }
}
