// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Firebase Instance ID, not served): f = getInstance,
// g = getInstanceId. The id and token are generated on the device at first use and kept in its preferences;
// nothing is registered with a server.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.UUID;

import e.g.a.c.k.h_2;
import e.g.b.x.u;

public class FirebaseInstanceId {
    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /** getInstance, for the default FirebaseApp. */
    public static FirebaseInstanceId f() {
        return new FirebaseInstanceId(e.g.b.d.c().a_4);
    }

    /** getInstanceId: a completed task holding the id and token. */
    public h_2<u> g() {
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String id = preferences.getString("id", null);
        String token = preferences.getString("token", null);
        if (id == null || token == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            byte[] random = new byte[96];
            new SecureRandom().nextBytes(random);
            token = id + ":" + Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            preferences.edit().putString("id", id).putString("token", token).commit();
        }
        return h_2.of(Tasks.forResult(new u(id, token)));
    }
}
