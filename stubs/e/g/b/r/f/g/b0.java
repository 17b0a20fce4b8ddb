// Stand-in for Crashlytics' data-collection switch under its shortened name e.g.b.r.f.g.b0. Fields as the tree
// uses them: a = the switch's preferences, b_3 = the app, c = lock, d = task completed while collection is on,
// e_4 = whether d was completed, f = whether the switch came from the manifest, g = the switch (null = not set);
// a(context) = the app's own default, b() = whether collection is on.
package e.g.b.r.f.g;

import android.content.Context;
import android.content.SharedPreferences;

import e.g.a.c.k.i;

public class b0 {
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public final SharedPreferences a;
    public final e.g.b.d b_3;
    public final Object c = new Object();
    public i<Void> d = new i<>();
    public boolean e_4;
    public boolean f;
    public Boolean g;

    public b0(e.g.b.d app) {
        this.b_3 = app;
        this.a = app.a_4.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (a.contains(KEY)) {
            g = a.getBoolean(KEY, true);
        }
        synchronized (c) {
            if (b()) {
                d.b(null);
                e_4 = true;
            }
        }
    }

    /** The app's own default when nothing is set: collection is on. */
    public Boolean a(Context context) {
        return Boolean.TRUE;
    }

    /** Whether collection is on. */
    public synchronized boolean b() {
        return g == null ? true : g;
    }
}
