package com.ixvonix.lib;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.moloco.sdk.internal.publisher.i0;

/**
 * One step of the app database from a version to the next; the tables carry over as they are.
 */
public final class DbMigration extends Migration {
    public DbMigration(int startVersion) {
        super(startVersion, startVersion + 1);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        i0.o("DbMigration", "migrate " + this.startVersion + " -> " + this.endVersion);
    }
}
