/*
 * Keeps KeepLiveService running and registers periodic work and a sync account for the app. On API
 * 26+ start first creates a notification channel. It then starts the service, as a foreground
 * service on 26+ and as a plain service below, but only if isServiceRunning does not find it.
 * Last, it adds and enables a sync account through SyncAccountHelper. scheduleWork separately
 * cancels all WorkManager work and enqueues a 15-minute periodic KeepLiveWork. Every method
 * catches its own exceptions, and all system access goes through the application context from
 * Utils.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import keep.live.keeplivemodel.R;
import keep.live.keeplivemodel.service.KeepLiveService;
import keep.live.keeplivemodel.service_work.KeepLiveWork;
import keep.live.keeplivemodel.utils.Utils;

public class KeepLiveManager {
    /**
     * Holds the lazily created singleton; volatile makes a published instance visible to other
     * threads.
     */
    public static volatile KeepLiveManager instance = null;


    public static KeepLiveManager getInstance() {
        if (instance == null) {
            synchronized (KeepLiveManager.class) {
                instance = new KeepLiveManager();
            }
        }
        return instance;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("WrongConstant")
    public static void createNotificationChannel3(Context context) {
        try {
            CharSequence name = context.getString(R.string.not_title);
            String description = context.getString(R.string.not_title);
            // The constructor receives importance 2, but setImportance replaces it with
            // IMPORTANCE_MIN before registration, so the channel is registered at minimum
            // importance.
            int importance = 2;
            // Notifications must be posted with this id to appear under this channel on API 26+.
            NotificationChannel notificationChannel = new NotificationChannel("notification_channel_id",
                    name, importance);
            importance = NotificationManager.IMPORTANCE_MIN;
            notificationChannel.setImportance(importance);
            notificationChannel.setDescription(description);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel
                    .setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Any exception from channel setup or registration is swallowed, so start continues
            // even if no channel was created.
            notificationManager.createNotificationChannel(notificationChannel);
        } catch (Exception e) {

        }
    }

    public Context getContext() {
        return Utils.getApplication();
    }

    public void start() {
        try {
            // startForegroundService obliges the service to post a notification, and on API 26+
            // that needs a channel, so the channel is created first.
            if (Build.VERSION.SDK_INT >= 26) {
                createNotificationChannel3(getContext());
            }
            // Skips the start when a service with the same class name is already listed as
            // running, so no further start intent is sent.
            if (!isServiceRunning(KeepLiveService.class.getName())) {
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(getContext(),
                            new Intent(getContext(), KeepLiveService.class));
                } else {
                    getContext().startService(new Intent(getContext(), KeepLiveService.class));
                }
            }
            SyncAccountHelper.addAccount(getContext());
            SyncAccountHelper.enableSync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void scheduleWork() {
        try {
            // Cancels every WorkManager job of the app, not only KeepLiveWork, before
            // re-enqueueing.
            WorkManager.getInstance(getContext()).cancelAllWork();
            // 15 minutes is WorkManager's minimum periodic interval; with the initial delay, the
            // first run comes about 15 minutes after scheduling.
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(KeepLiveWork.class, 15, TimeUnit.MINUTES)
                    .setInitialDelay(15, TimeUnit.MINUTES)
                    .build();
            // The unique name is the request's toString. With KEEP, an existing work of that name
            // is left in place instead of being replaced.
            WorkManager.getInstance(getContext()).enqueueUniquePeriodicWork(
                    String.valueOf(request),
                    ExistingPeriodicWorkPolicy.KEEP,
                    request
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isServiceRunning(String className) {
        boolean isRunning = false;
        try {
            ActivityManager activityManager =
                    (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first 200 entries are inspected. On newer Android versions this call lists
            // only the caller's own services.
            List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(200);
            if (serviceList.size() <= 0) {
                return false;
            }
            for (int i = 0; i < serviceList.size(); i++) {
                // Compares fully qualified class names, as produced by
                // KeepLiveService.class.getName() in start.
                if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                    isRunning = true;
                    break;
                }
            }
        } catch (Exception e) {
            // On failure the method reports false, which leads start to launch the service.
            e.printStackTrace();
        }
        return isRunning;
    }

}
