// Stand-in: the Moloco SDK's metrics events table access (not served); its database (a), whose
// events table TaskWorker kind 5 deletes from.
package com.moloco.sdk.acm.db;

import androidx.room.RoomDatabase;

public final class g {
    public final RoomDatabase a;

    public g(RoomDatabase a) {
        this.a = a;
    }
}
