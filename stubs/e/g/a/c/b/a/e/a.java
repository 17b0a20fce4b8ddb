// Stand-in for Google Sign-In's client base under its shortened name e.g.a.c.b.a.e.a (the real-named
// GoogleSignInClient extends it): a_4 = context, c_3 = the sign-in options, d() = which sign-in implementation the
// client uses (an index into e.g.a.c.b.a.e.h_2.a_4; here always the plain sign-in intent).
package e.g.a.c.b.a.e;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a {
    public final Context a_4;
    public final GoogleSignInOptions c_3;

    protected a(Context context, GoogleSignInOptions options) {
        this.a_4 = context;
        this.c_3 = options;
    }

    /** The implementation in use: 2, the plain sign-in intent. */
    public int d() {
        return 2;
    }
}
