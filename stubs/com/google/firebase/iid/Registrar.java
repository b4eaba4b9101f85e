// Stand-in for Firebase IID's registrar: both of its component factories give a random instance id.
package com.google.firebase.iid;

import com.ixvonix.lib.ComponentLookup;

import java.util.UUID;

public final class Registrar {
    private Registrar() {
    }

    public static Object _lambda$getComponents$0$Registrar(ComponentLookup container) {
        return UUID.randomUUID().toString();
    }

    public static Object _lambda$getComponents$1$Registrar(ComponentLookup container) {
        return UUID.randomUUID().toString();
    }
}
