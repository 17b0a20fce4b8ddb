// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics, not served): one instance per
// application; a_4 = its measurement wrapper (e.g.a.c.g.j.g0). Nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;

import e.g.a.c.g.j.g0;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private static Context instanceContext;

    public final g0 a_4 = new g0();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instanceContext != applicationContext) {
            instance = new FirebaseAnalytics();
            instanceContext = applicationContext;
        }
        return instance;
    }
}
