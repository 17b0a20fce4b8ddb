// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Messaging, not served): a Service
// whose subclass handles messages and new tokens. No message arrives from outside: a test calls
// onMessageReceived(new e.g.b.b0.p_2(bundle)) or onNewToken(token) on the service itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import e.g.b.b0.p_2;

public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {
    }

    public void onMessageReceived(p_2 remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
