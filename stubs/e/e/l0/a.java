// Stand-in for Facebook's login logger holder under its shortened name e.e.l0.a: a(context) = the login logger.
package e.e.l0;

import android.content.Context;

import e.e.o0.u;

public final class a {
    private a() {
    }

    public static u a(Context context) {
        return new u(context);
    }
}
