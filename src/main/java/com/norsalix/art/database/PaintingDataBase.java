package com.norsalix.art.database;

/**
 * The app's database, one per process. Its tables join the program with the screens that keep
 * data in them.
 */
public final class PaintingDataBase {
    private static PaintingDataBase instance;

    private PaintingDataBase() {
    }

    public static final class Companion {
        private Companion() {
        }

        public static synchronized PaintingDataBase getInstance() {
            if (instance == null) {
                instance = new PaintingDataBase();
            }
            return instance;
        }
    }
}
