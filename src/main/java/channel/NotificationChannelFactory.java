package channel;

import android.app.NotificationChannel;

/** The notification channel with its id, its user-visible name and its importance (API 26+). */
public abstract class NotificationChannelFactory {
    public static NotificationChannel createChannel(String id, String name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
