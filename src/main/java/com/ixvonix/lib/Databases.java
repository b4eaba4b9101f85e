/*
 * Holds the app's one DatabaseHolder, which builds the database on its first getDatabase call.
 */
package com.ixvonix.lib;

/**
 * The app's databases.
 */
public final class Databases {
    public static final DatabaseHolder holder = new DatabaseHolder();

    private Databases() {
    }
}
