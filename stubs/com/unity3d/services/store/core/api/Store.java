// Stand-in: Unity Ads SDK internals.
package com.unity3d.services.store.core.api;

public final class Store {
    private Store() { }
    public static void a(Integer operationId, String result) { }
}
