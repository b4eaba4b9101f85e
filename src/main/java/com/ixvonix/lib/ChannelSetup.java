package com.ixvonix.lib;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import java.util.List;

/**
 * Sets up the app's notification channel: it is created on the shared notification manager and
 * added to the channels once.
 */
public final class ChannelSetup {
    public static final String CHANNEL_ID = "painting";

    private ChannelSetup() {
    }

    public static void register(List<NotificationChannel> channels) {
        // Channels exist from Android 8 (API 26) on.
        if (Build.VERSION.SDK_INT < 26 || !channels.isEmpty()) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                AppContextProvider.getContext().getString(com.norsalix.art.R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        NotificationBuilder.state.notificationManager.createNotificationChannel(channel);
        channels.add(channel);
    }
}
