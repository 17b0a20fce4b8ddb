// Stand-in for Facebook's LoginLogger under its shortened name e.e.o0.u: a_4 = its events logger, c = the version of
// an installed Facebook app (none here); b(authId) = the bundle a login event is logged with.
package e.e.o0;

import android.content.Context;
import android.os.Bundle;

public class u {
    public final e.e.k0.s_2 a_4;
    public final String c;

    public u(Context context) {
        this.a_4 = new e.e.k0.s_2(context);
        this.c = null;
    }

    /** The parameters of a login event for an attempt. */
    public static Bundle b(String authId) {
        Bundle bundle = new Bundle();
        bundle.putString("auth_logger_id", authId);
        bundle.putLong("timestamp_ms", System.currentTimeMillis());
        return bundle;
    }
}
