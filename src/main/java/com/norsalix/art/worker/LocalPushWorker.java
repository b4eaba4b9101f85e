/*
 * A WorkManager worker that posts a notification and reports success. Tapping the notification
 * opens SplashActivity with the push's "name type" text, which is read from the work input.
 */
package com.norsalix.art.worker;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixvonix.lib.ChannelSetup;
import com.ixvonix.lib.NotificationBuilder;
import com.ixvonix.lib.PaintingTaskManager;
import com.norsalix.art.R;
import com.norsalix.art.activity.SplashActivity;

/**
 * The local push: a notification that opens the splash with EXTRA_LOCAL_PUSH_INFO ("name type"), which the
 * splash reports as the push's click.
 */
public class LocalPushWorker extends Worker {
    /** The input that names the push: "name type". */
    public static final String KEY_PUSH_INFO = "push_info";
    /** Whether start-up has scheduled the push in this process. */
    public static boolean isScheduled;

    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        PaintingTaskManager.Companion.initNotifications(context);
        // This is null when the work was enqueued without KEY_PUSH_INFO; the next line then falls
        // back to "local PushTypeAllUser".
        String info = getInputData().getString(KEY_PUSH_INFO);
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        Intent intent = new Intent(context, SplashActivity.class)
                .putExtra("EXTRA_LOCAL_PUSH_INFO", info == null ? "local PushTypeAllUser" : info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With request code 0 and FLAG_UPDATE_CURRENT, each run reuses one pending intent and
        // replaces its extras. FLAG_IMMUTABLE meets Android 12's rule that every pending intent
        // states whether it can be changed.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setAutoCancel removes the notification once it is tapped.
        Notification notification = new NotificationCompat.Builder(context, ChannelSetup.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.local_push_title))
                .setContentText(context.getString(R.string.local_push_text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        // The fixed id 1001 means a later push replaces one still showing rather than stacking
        // beside it.
        NotificationBuilder.state.notificationManager.notify(1001, notification);
        return Result.success();
    }
}
