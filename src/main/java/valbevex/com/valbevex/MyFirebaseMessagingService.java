/*
 * Shows each incoming Firebase message as a bare system notification with only the app's small
 * icon, ignoring the message content.
 */
package valbevex.com.valbevex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){
        super.onMessageReceived(remoteMessage);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from Android O; creating channel "1" again on later messages leaves
        // the existing channel as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("1",
                    getString(R.string.channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The fixed notification ID 1 means each new message replaces the previous notification.
        manager.notify(1, new NotificationCompat.Builder(this, "1")
                .setSmallIcon(R.drawable.ic_dow_notification_icon).build());
    }
}
