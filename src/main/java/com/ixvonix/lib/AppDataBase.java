package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

/**
 * The app's data access, made once over the painting database.
 */
public final class AppDataBase {
    public static AppDataBase instance;
    public static PaintingDataBase paintingDataBase;
}
