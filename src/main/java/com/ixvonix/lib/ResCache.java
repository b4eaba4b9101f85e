package com.ixvonix.lib;

import java.util.ArrayList;

/**
 * The task resources of the app. At start-up it holds the bundled archive still to be unpacked;
 * once unpacked it holds the names of the task folders. loading is set while that runs.
 */
public final class ResCache {
    public static final ArrayList<Object> items = CollectionsUtil.arrayListOf(new Object[]{"tasks.zip"});
    public static volatile boolean loading;

    private ResCache() {
    }
}
