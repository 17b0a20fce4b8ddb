/*
 * Success callback that casts the result to u, takes the token from it and writes it under the key
 * firebaseToken in the private preferences named my_prefs.xml. apply() updates memory at once and
 * writes to disk in the background, so nothing is reported back. A result of another type throws
 * on the cast.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;

import com.mall.onegalleface.MyApplication;

import e.g.b.x.u;
import kotlin.jvm.internal.Intrinsics;

/**
 * stores the received Firebase token in the shared preferences
 */
public final class FirebaseTokenSaver implements e.g.a.c.k.e_2 {
    public final MyApplication application;

    public FirebaseTokenSaver(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void b(Object res) {
        Context context = application;
        u result = (u) res;
        MyApplication instance = MyApplication.instance;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // obtain Firebase registration token
        final String token = result.b();
        SharedPreferences preferences = context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
        preferences.edit().putString("firebaseToken", token).apply();
    }
}
