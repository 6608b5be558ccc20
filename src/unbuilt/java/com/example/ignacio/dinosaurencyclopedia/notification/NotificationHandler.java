/*
 * Builds and posts one high-priority notification with a fixed string resource as its text, and
 * records analytics when it is shown or swiped away. showNotification sets up the builder with a
 * tap intent that opens MainActivity carrying the text, and a delete intent that broadcasts to the
 * nested receiver. On API 26 and above it registers the "dino_master_notif" channel before
 * posting. When POST_NOTIFICATIONS is not granted, both the post and the display event are
 * skipped.
 */
package com.example.ignacio.dinosaurencyclopedia.notification;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.example.ignacio.dinosaurencyclopedia.MainActivity;
import com.example.ignacio.dinosaurencyclopedia.R;

import analytics.EventTracker;
import compat.NotificationChannelFactory;
import utils.AppLogger;
import utils.PendingIntentFlags;

public abstract class NotificationHandler {

    /**
     * The request code 10123 is fixed and FLAG_UPDATE_CURRENT is set, so a later call reuses this
     * PendingIntent but replaces its extras, and a tap delivers the latest text.
     */
    private static PendingIntent buildMainActivityIntent(Context context, String notificationText) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(context.getString(R.string.key_sentence), notificationText);
        return PendingIntent.getActivity(context, 10123, intent, PendingIntentFlags.create(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /**
     * NotificationDismissedReceiver never reads the "notification_sentence" extra; the broadcast
     * only triggers its log line and dismissal event.
     */
    private static PendingIntent buildDismissedPendingIntent(Context context, String notificationText) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra("notification_sentence", notificationText);
        return PendingIntent.getBroadcast(context, 100, intent, PendingIntentFlags.create(0));
    }

    public static void showNotification(Context context){
        String notification_text = getNotificationText(context);
        // The channel id must match the one registered below, or the notification is dropped on
        // API 26 and above.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "dino_master_notif")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.notification_title))
                .setColor(ContextCompat.getColor(context, R.color.primary_color))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notification_text)
                        .setBigContentTitle(context.getString(R.string.notification_title)))
                .setContentText(notification_text)
                .setChannelId("dino_master_notif")
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setLargeIcon(loadLargeIcon(context))
                .setContentIntent(buildMainActivityIntent(context, notification_text))
                .setDeleteIntent(buildDismissedPendingIntent(context, notification_text))
                .setAutoCancel(true);

        // Get an instance of the NotificationManager service
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Channel to group pushes (Only Api>=26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs on every call; registering an existing channel id again does not create a
            // duplicate channel.
            notificationManager.createNotificationChannel(
                    NotificationChannelFactory.create(
                            "dino_master_notif",
                            "Dinosaur Master",
                            NotificationManager.IMPORTANCE_HIGH));
        }

        // Priority only takes effect below API 26, where the channel's importance does not apply.
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

        //If the notification permission is not granted, do not show notification
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
            return;

        // Issue the notification
        notificationManager.notify(1, mBuilder.build());

        //TrackingAnalytics
        EventTracker.trackEvent(context, "notification_displayed");
    }

    /**
     * Returns the same resource each time, so every notification shows identical text.
     */
    public static String getNotificationText(Context context){
        return context.getString(R.string.dinosaur_of_the_day_notification_text);
    }

    /**
     * decodeResource returns null if the mipmap cannot be decoded as a bitmap, which leaves the
     * notification without a large icon.
     */
    private static Bitmap loadLargeIcon(Context context){
        return BitmapFactory.decodeResource(context.getResources(),  R.mipmap.ic_launcher);
    }

    /**
     * Declared static so the system can create it without an instance of the outer class.
     */
    public static class NotificationDismissedReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The catch keeps a logging or analytics failure from escaping onReceive.
            try{
                AppLogger.info("NotificationHelper", "OnReceive notification Dismissed");
                EventTracker.trackEvent(context.getApplicationContext(), "notification_dismissed");
            }catch (Exception e){
                AppLogger.error("NotificationHelper", "Exception: " + e.getMessage());
            }
        }
    }
}
