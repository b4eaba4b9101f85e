// Stand-in for Firebase IID's registrar: its component factory gives a random instance id.
package com.google.firebase.iid;

import com.ixvonix.lib.ComponentLookup;

import java.util.UUID;

public final class Registrar {
    private Registrar() {
    }

    public static Object _lambda$getComponents$0$Registrar(ComponentLookup container) {
        return UUID.randomUUID().toString();
    }
}
