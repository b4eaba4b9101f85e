package com.ixvonix.lib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the app's notifications in its context. The notification manager and the channels are
 * shared by all builders.
 */
public final class NotificationBuilder {
    public static final State state = new State();
    public Context context;

    public static final class State {
        public NotificationManager notificationManager;
        public final List<NotificationChannel> channels = new ArrayList<>();
    }
}
