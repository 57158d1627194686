// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (the app may not reach Google's
// servers): the service base class whose callbacks receive push messages and new tokens. The stand-in
// push hosts on this machine deliver a message by calling onMessageReceived on the app's service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    public void onSendError(String messageId, Exception exception) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
