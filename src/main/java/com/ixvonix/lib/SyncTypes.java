package com.ixvonix.lib;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The sync types of the user's data. The device info, the server's record of the device that
 * logged in last, is not among them.
 */
public final class SyncTypes {
    private static final List<String> ALL = Collections.unmodifiableList(Arrays.asList("type_settings",
            "type_shared_preference", "type_achievement", "type_ad_ticket", "type_gift", "type_hint", "type_my_work",
            "type_diamond", "type_resource", "type_unlock_task", "type_execute"));

    private SyncTypes() {
    }

    public static List<String> getAll() {
        return ALL;
    }
}
