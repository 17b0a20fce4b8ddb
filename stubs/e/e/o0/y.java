// Stand-in for Facebook's LoginManager under its shortened name e.e.o0.y (the one instance of
// com.facebook.login.LoginManager): a = getInstance, d = logOut, b = isPublishPermission, c_3 = the log tag,
// c = log the end of a login attempt (only to the log here).
package e.e.o0;

import android.content.Context;
import android.util.Log;

import com.facebook.login.LoginManager;

import java.util.Map;

public class y extends LoginManager {
    public static final String c_3 = "LoginManager";
    private static y instance;

    private y() {
    }

    /** getInstance. */
    public static synchronized y a() {
        if (instance == null) {
            instance = new y();
        }
        return instance;
    }

    /** logOut. */
    public void d() {
        logOut();
    }

    /** isPublishPermission. */
    public static boolean b(String permission) {
        return permission != null && (permission.startsWith("publish") || permission.startsWith("manage")
                || "ads_management".equals(permission) || "create_event".equals(permission) || "rsvp_event".equals(permission));
    }

    /** A login activity's result with no FacebookCallback of its own. */
    boolean onLoginActivityResult(int resultCode, android.content.Intent data) {
        return onActivityResult(resultCode, data, null);
    }

    /** logCompleteLogin. */
    public void c(Context context, q_2.e_2.b result, Map<String, String> resultExtras, Exception exception, boolean wasLoginActivityTried, q_2.d request) {
        Log.w(c_3, "Login " + result + (exception == null ? "" : ": " + exception.getMessage()));
    }
}
