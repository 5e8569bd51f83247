/*
 * Writes the refreshed Firebase instance ID token to the debug log whenever it changes.
 */
package valbevex.com.valbevex;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseIDService extends FirebaseInstanceIdService {
    public static final String TAG = "FirebaseIDService";
    @Override
    public void onTokenRefresh() {
        String refreshToken = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed Token: " + refreshToken);
    }
}
