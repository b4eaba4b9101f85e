package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

/** The notification managers that are told of the downloads; lock the lock to change them. */
public final class NotificationHost {
    public final Object lock = new Object();
    public final List<Object> notificationManagers = new ArrayList<>();
}
