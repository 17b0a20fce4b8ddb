// Stand-in for Google Sign-In's sign-in intent helper under its shortened name e.g.a.c.b.a.e.c.h_2:
// a(context, options) = the intent that opens the sign-in activity (the stand-in SignInHubActivity);
// the field a = its logger (a(message) logs).
package e.g.a.c.b.a.e.c;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public final class h_2 {
    public static final Logger a = new Logger();

    private h_2() {
    }

    /** The sign-in intent. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setClass(context, SignInHubActivity.class);
        return intent;
    }

    /** The sign-in logger: a(message) logs at debug level. */
    public static final class Logger {
        public void a(String message) {
            Log.d("GoogleSignInCommon", message);
        }
    }
}
