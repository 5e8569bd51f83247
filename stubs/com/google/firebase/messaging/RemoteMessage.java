// Stand-in for Firebase's RemoteMessage: a push message made from its Bundle; the app reads none
// of its fields.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public RemoteMessage(Bundle bundle) {
    }
}
