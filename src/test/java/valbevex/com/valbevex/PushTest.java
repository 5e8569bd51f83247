/*
 * Drives the two push services directly under Robolectric. The token refresh is checked through
 * its log output. Handling of an empty message is checked through the single notification it
 * posts.
 */
package valbevex.com.valbevex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void tokenRefreshLogsToken() {
        Robolectric.setupService(FirebaseIDService.class).onTokenRefresh();
        // The instance token is the same at every call, so reading it here matches what the
        // service logged.
        assertEquals("Refreshed Token: " + FirebaseInstanceId.getInstance().getToken(),
                ShadowLog.getLogsForTag(FirebaseIDService.TAG).get(0).msg);
    }

    @Test
    public void messagePostsNotificationOnChannelOne() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // RemoteMessage keeps nothing from its Bundle, so an empty one is enough to trigger the
        // notification.
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        NotificationManager manager = service.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // The notification must go to channel "1" and use the app's notification icon as its small
        // icon.
        assertEquals("1", posted.getChannelId());
        assertEquals(R.drawable.ic_dow_notification_icon, posted.getSmallIcon().getResId());
    }
}
