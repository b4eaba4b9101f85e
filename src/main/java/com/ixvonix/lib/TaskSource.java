package com.ixvonix.lib;

/**
 * The app's notifications, made ready by PaintingTaskManager.initNotifications: posts go through
 * its builder.
 */
public final class TaskSource {
    public final NotificationBuilder builder;

    public TaskSource(NotificationBuilder builder) {
        this.builder = builder;
    }
}
