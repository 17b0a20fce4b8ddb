// Stand-in for Facebook's crash shield under its shortened name e.e.n0.g0.m.a: b(object) = whether the object is
// switched off after a crash (never here), a(throwable, object) = report a crash (to the log).
package e.e.n0.g0.m;

import android.util.Log;

public final class a {
    private a() {
    }

    public static boolean b(Object object) {
        return false;
    }

    public static void a(Throwable throwable, Object object) {
        Log.e("CrashShieldHandler", "Caught in " + object, throwable);
    }
}
