/*
 * onBind creates a new StubAccountAuthenticator with this service as its context and returns that
 * object's binder, so each onBind call builds its own instance.
 */
package com.mall.user.authenticator;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.fingerprint.StubAccountAuthenticator;

public class ShangrilaAuthenticatorService extends Service {
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return new StubAccountAuthenticator(this).getIBinder();
    }
}
