/*
 * Builds and posts a notification about a sentence: tapping it opens MainActivity with the
 * sentence as an extra, and dismissing it sends a broadcast to the nested receiver, which logs an
 * analytics event. showNotification assembles the builder and both pending intents from the same
 * body text. On API 26 and up it registers the channel first. It posts only when notification
 * permission is granted, and it logs a display event only in that case.
 */
package com.example.ignacio.dinosaurencyclopedia.notification.ui;

import app.util.IntentFlags;
import app.util.Logger2;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.example.ignacio.dinosaurencyclopedia.R;
import com.example.ignacio.dinosaurencyclopedia.home.MainActivity;

import analytics.AnalyticsLogger;

import channel.NotificationChannelFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public abstract class NotificationHandler {

    /**
     * Only logs the dismissal; any exception from logging is caught and logged so it cannot escape
     * onReceive.
     */
    public static class NotificationDismissedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Logger2.debug("NotificationHelper", "OnReceive notification Dismissed");
                AnalyticsLogger.logEvent(context.getApplicationContext(), "notification_dismissed");
            } catch (Exception e) {
                Logger2.error("NotificationHelper", "Exception: " + e.getMessage());
            }
        }
    }

    /**
     * String.valueOf turns a null sentence into "null", so the hash below cannot throw.
     */
    private static PendingIntent createActivityPendingIntent(Context context, String str) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(context.getString(R.string.notification_intent_extra), str);
        // The request code is derived from the sentence, so each distinct sentence gets its own
        // pending intent and tapping an older notification opens with its own sentence.
        return PendingIntent.getActivity(context, String.valueOf(str).hashCode(), intent, IntentFlags.withFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * Unlike the tap intent, every dismiss intent uses the fixed request code 100, so the sentence
     * extra does not give each one a distinct request code.
     */
    private static PendingIntent createDismissPendingIntent(Context context, String str) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra("notification_sentence", str);
        return PendingIntent.getBroadcast(context, 100, intent, IntentFlags.withFlag(0));
    }

    /**
     * i is the notification id, so posting again with the same id replaces the earlier
     * notification; str is the title and str2 the body and extra payload.
     */
    public static void showNotification(Context context, int i, String str, String str2) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "dino_master_notif")
                .setSmallIcon(R.drawable.small_dinosaur)
                .setContentTitle(str)
                .setColor(ContextCompat.getColor(context, R.color.notification_color))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(str2).setBigContentTitle(str))
                .setContentText(str2)
                .setChannelId("dino_master_notif")
                .setDefaults(4)
                .setLargeIcon(loadLargeIcon(context))
                .setContentIntent(createActivityPendingIntent(context, str2))
                .setDeleteIntent(createDismissPendingIntent(context, str2))
                .setAutoCancel(true);
        NotificationManagerCompat from = NotificationManagerCompat.from(context);
        // Channels only exist from API 26; the id passed here must equal the one given to the
        // builder or the notification has no channel to post to.
        if (Build.VERSION.SDK_INT >= 26) {
            from.createNotificationChannel(NotificationChannelFactory.createChannel("dino_master_notif", "Dinosaur Master", 4));
        }
        builder.setPriority(1);
        // 0 is PackageManager.PERMISSION_GRANTED; without the permission nothing is posted and no
        // display event is logged.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            from.notify(i, builder.build());
            AnalyticsLogger.logEvent(context, "notification_displayed");
        }
    }

    /**
     * Decodes the launcher icon afresh on every notification.
     */
    private static Bitmap loadLargeIcon(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
    }
}
