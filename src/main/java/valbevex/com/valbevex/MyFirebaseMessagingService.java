package valbevex.com.valbevex;

import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){
        super.onMessageReceived(remoteMessage);
        // The builder targets notification channel "1" and sets the small icon shown in the status
        // bar.
        new NotificationCompat.Builder(this, "1")
                .setSmallIcon(R.drawable.ic_dow_notification_icon);
    }
}
