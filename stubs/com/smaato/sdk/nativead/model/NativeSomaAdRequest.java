// Stand-in: Smaato SDK internals.
package com.smaato.sdk.nativead.model;

public final class NativeSomaAdRequest {
    public static void a() { }
    public static void b() { }
}
