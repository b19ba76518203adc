/*
 * Runs as a foreground service with a minimum-priority ongoing notification and plays PlaySilent
 * for its whole life. onDestroy releases the player first and then leaves the foreground.
 */
package keep.live.keeplivemodel.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import keep.live.keeplivemodel.R;
import keep.live.keeplivemodel.utils.PlaySilent;

/**
 * Foreground service that keeps the process alive: it shows a minimal notification on the
 * channel KeepLiveManager creates and plays silent audio while it runs.
 */
public class KeepLiveService extends Service {

    public static final int NOTIFICATION_ID = 1001;

    public PlaySilent playSilent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The service enters the foreground before the player starts, so the notification stays up
        // even if PlaySilent.start fails and is caught below.
        startForeground(NOTIFICATION_ID, buildNotification());
        playSilent = new PlaySilent();
        try {
            playSilent.start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it kills the process.
        return START_STICKY;
    }

    public final Notification buildNotification() {
        // This id must equal the id of the channel created elsewhere. Android 8 and later attach
        // the notification to that channel.
        return new NotificationCompat.Builder(this, "notification_channel_id")
                .setContentTitle(getString(R.string.not_title))
                .setSmallIcon(getApplicationInfo().icon)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(true)
                .build();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (playSilent != null) {
            playSilent.release(this);
            playSilent = null;
        }
        // STOP_FOREGROUND_REMOVE exists from API 24. Older versions use the boolean form, where
        // true also removes the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        super.onDestroy();
    }
}
