/*
 * Receives push messages and device-token changes. onMessageReceived logs the payload, copies
 * every data pair into extras on an intent for SplashScreenActivity, and then takes one of two
 * paths. If the app is not in visible use, it posts a system notification through
 * showNotification. Otherwise it pushes a NotificationModel into ResultCache.primaryCache.
 * onNewToken registers the token with the server, together with an installation id kept in a file
 * and the app's version code, retrying with growing delays.
 */
package com.mall.onegalleface.fcm;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.mall.onegalleface.SplashScreenActivity;
import com.onegalleface.ogf.R;

import app.network.ApiCall;
import app.cache.ResultCache;
import app.notification.model.NotificationModel;
import app.config.Installation;
import app.common.util.network.ServerApi;
import e.g.b.b0.p_2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class MyFcmListenerService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(p_2 remoteMessage) {
        // Log data to Log Cat
        Log.d(TAG, "From: " + remoteMessage.e_4.getString("from"));



        // Check if message contains a data payload.
        if (remoteMessage.y().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.y());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.z() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.z().a);
        }

        Map<String, String> params = remoteMessage.y();
        Set<String> keys = params.keySet();

        for (String key : keys) {
            String key1 = "key " + key + ", value = " + params.get(key);
            String msg = ApiCall.stringify(key1);
            // Frame 5 of the current thread's stack supplies the file and line used in the log
            // tag; the message carries the thread name and the stringified pair.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[5];
            Log.println(
                    Log.INFO,
                    "" + "/" + caller.getFileName() + ":" + caller.getLineNumber(),
                    String.format(
                            "%s %s",
                            Thread.currentThread().getName(),
                            msg));
        }
        Intent intent;
            intent = new Intent(this, SplashScreenActivity.class);
        // Every data value is copied as a string extra; SplashScreenActivity passes these on to
        // the screen it opens.
        Bundle bundle = new Bundle(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        intent.putExtras(bundle);
        // A random request code from 0 to 99999 keeps PendingIntents for different messages apart.
        // As a result, FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier
        // notification unless two codes happen to match.
        int random = (int) (Math.random() * 100000);
        // FLAG_IMMUTABLE is added only from API 23 on.
        int imnotify = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, random, intent,imnotify);
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        // Fills the record with this process's importance, which the in-use check below reads.
        ActivityManager.getMyMemoryState(myProcess);
        int importance = myProcess.importance;
        // Foreground and visible count as in use while the screen is unlocked; a locked screen and
        // every other state do not
        boolean isInForeground = (importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                && !((KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
        if (!isInForeground) {
            // A missing Title or Text key passes null to the notification.
            showNotification(pendingIntent, params.get("Title"), params.get("Text"));
        } else {


            ResultCache cache = ResultCache.EMPTY;
            // In the foreground no system notification is shown; the model goes to the shared
            // LiveData instead. It uses the random code as its id, empty strings for a missing
            // Title, Text or RelatedId, and 0 for a missing NotificationType. A NotificationType
            // that is not an integer makes parseInt throw.
            ResultCache.primaryCache.postValue(new NotificationModel(String.valueOf(random),  params.get("Title") != null ?  params.get("Title") : "",  params.get("Text") != null ?  params.get("Text") : "",  params.get("NotificationType") != null ? Integer.parseInt(params.get("NotificationType")) : 0, false,  params.get("RelatedId") != null ?  params.get("RelatedId") : "", "",  false));
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     */
    public final void showNotification(PendingIntent pendingIntent, String title, String message) {

        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        String CHANNEL_ID = "All";// The id of the channel.
        // Every notification uses the channel All, which is created below on API 26 and later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.mipmap.ogf_android_appicon);
        // Priority 1 is the high level, used on versions that predate channels.
        notificationBuilder.setPriority(1);


        // The large icon is the app icon drawn onto a bitmap sized to the platform's large-icon
        // dimensions.
        int width = (int) getResources().getDimension(android.R.dimen.notification_large_icon_width);
        int height = (int) getResources().getDimension(android.R.dimen.notification_large_icon_height);
        Context applicationContext = getApplicationContext();
        Drawable drawableDefaultIcon = applicationContext.getDrawable(R.mipmap.ogf_android_appicon);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawableDefaultIcon.setBounds(0, 0, width, height);
        drawableDefaultIcon.draw(canvas);
        notificationBuilder.setLargeIcon(bitmap);

        notificationBuilder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setTicker(message);
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        bigStyle.bigText(message);
        notificationBuilder.setStyle(bigStyle);
        notificationBuilder.setAutoCancel(true);

        // -1 turns on all the default sound, vibration and light settings.
        notificationBuilder.setDefaults(-1);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an id that already exists does not replace it, so this can
            // run for every notification.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Notification channel", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        int rand_int = (int) (Math.random() * 10000); //Generate random number
        // A random id from 0 to 9999 lets separate messages stack; an id that repeats an earlier
        // one replaces that notification.
        notificationManager.notify(rand_int, notificationBuilder.build());

    }

    //new device token
    @Override
    public void onNewToken(String token) {
        Log.i(TAG, "FCM Registration Token received");
        Context context = getApplicationContext();
        String regId = token;
        Random random = ServerApi.random;
        int MAX_ATTEMPTS = 5;
        int BACKOFF_MILLI_SECONDS = 2000;
        Log.i("GCM", "registering device");
        // Request body: device type, the new token, the installation id and the version code.
        HashMap<String, Object> params = new HashMap<>();
        params.put("DeviceType", 2);
        params.put("RegistrationId", regId);
        String installationId;
        // The installation id is loaded lazily while holding the lock on Installation. On first
        // run it is written to the INSTALLATION file, then read back. Any failure is rethrown
        // unchecked and ends this call.
        synchronized (Installation.class) {
            if (Installation.sID == null) {
                File file = new File(context.getFilesDir(), "INSTALLATION");
                try {
                    if (!file.exists()) {
                        Installation.writeInstallationId(context, file);
                    }
                    Installation.sID = Installation.readFile(file);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            Log.d("Installation", "ID = " + Installation.sID);
            installationId = Installation.sID;
        }
        params.put("DeviceId", installationId);
        int versionCode;
        try {
            // A missing package leaves the version at -1, so registration still goes ahead.
            versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 128).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("GCM", "Package Name not found", e);
            versionCode = -1;
        }
        params.put("GuiVersion", versionCode);
        // Backoff starts at 2000 ms plus up to 999 ms of jitter and doubles after each failed
        // attempt. Starting at 2500, the sleeps are 2500, 5000, 10000 and 20000 ms, with no sleep
        // after the fifth failure.
        long backoff = BACKOFF_MILLI_SECONDS + ServerApi.random.nextInt(1000);
        // As the server might be down, we will retry it a couple times.
        for (int i = 1; i <= MAX_ATTEMPTS; i++) {
            Log.d("GCM", "Attempt #" + i + " to register");
            try {
                // The base URL comes from the mall.baseUrl system property, with the fallback
                // given here; any exception from the post counts as a failed attempt.
                ServerApi.post(System.getProperty("mall.baseUrl", "https://push.example/") + "user/Api/Account/Device", params);
                if (!TextUtils.isEmpty(token)) {
                    Log.i("GCM", "Push server registration success!");
                }
                // The loop ends on the first post that does not throw.
                break;
            } catch (Exception e) {
                Log.e("GCM", "Failed to register on attempt " + i, e);
                e.printStackTrace();
                if (i != MAX_ATTEMPTS) {
                    try {
                        Log.d("GCM", "Sleeping for " + backoff + " ms before retry");
                        Thread.sleep(backoff);
                    } catch (InterruptedException e1) {
                        Log.d("GCM", "Thread interrupted: abort remaining retries!");
                        // The interrupt flag is restored before returning, so callers still see
                        // it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                    // increase backoff exponentially
                    backoff *= 2;
                }
            }
        }

    }
}
