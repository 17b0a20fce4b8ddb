// Stand-in for Facebook's GraphRequest under its shortened name e.e.v: p.i(token, callback) = newMeRequest,
// l = setParameters, d = executeAsync. The Graph API is an outside service, so nothing is requested and the
// callback (e.e.v.d, which has no members) is never called.
package e.e;

import android.os.Bundle;

public class v {
    public static final Companion p = new Companion();

    public final a accessToken;
    public final String graphPath;
    public final d callback;
    public Bundle parameters = new Bundle();

    public v(a accessToken, String graphPath, d callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    /** setParameters. */
    public void l(Bundle parameters) {
        this.parameters = parameters;
    }

    /** executeAsync: no request is made. */
    public void d() {
    }

    /** The callback of a "me" request. */
    public interface d {
    }

    public static final class Companion {
        private Companion() {
        }

        /** newMeRequest. */
        public v i(a accessToken, d callback) {
            return new v(accessToken, "me", callback);
        }
    }
}
