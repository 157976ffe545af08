/*
 * Runs as a foreground service before turning the grant into a projection: onStartCommand builds a
 * low-importance notification, enters the foreground state, then gets the projection from
 * MediaProjectionManager using the intent's "code" and "data" extras and passes it to the static
 * startCallback.
 */
package com.seetrol.kh_capture.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.IBinder;

import kotlin.jvm.functions.Function1;

/**
 * Foreground service of type mediaProjection: gets the granted projection from the extras "code" and
 * "data" and hands it to startCallback.
 */
public class MediaProjectionService extends Service {

    public static Function1 startCallback;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder = new Notification.Builder(this);

        // Notification channels exist only from API 26; below that, the builder without a channel
        // id is kept.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("capture", "Screen capture", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, "capture");
        }

        Notification notification = builder.setSmallIcon(android.R.drawable.presence_video_online).setContentTitle("Screen capture").build();

        // From API 29, the media projection service type must be given when entering the
        // foreground.
        if (Build.VERSION.SDK_INT >= 29)
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        else
            startForeground(1, notification);

        MediaProjectionManager manager = getSystemService(MediaProjectionManager.class);
        // startCallback must be set before the service starts, or this throws a
        // NullPointerException; a missing "code" extra reads as 0.
        startCallback.invoke(manager.getMediaProjection(intent.getIntExtra("code", 0), intent.getParcelableExtra("data")));

        return START_NOT_STICKY;
    }
}
