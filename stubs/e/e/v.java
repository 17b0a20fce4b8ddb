// Stand-in for Facebook's GraphRequest under its shortened name e.e.v: p.i(token, callback) = newMeRequest,
// l = setParameters, d = executeAsync. The Graph API is an outside service, so nothing is requested: a "me" request
// is answered from the signed-in token alone ({"id": the token's user id}), and the callback (e.e.v.d, onCompleted
// = GraphJSONObjectCallback.onCompleted) gets that answer on the main thread, as an asynchronous request would.
package e.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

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

    /** executeAsync: the "me" answer goes to the callback on the main thread. */
    public void d() {
        if (callback == null) {
            return;
        }
        final JSONObject me = new JSONObject();
        try {
            me.put("id", accessToken.getUserId());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCompleted(me, null);
            }
        });
    }

    /** The callback of a "me" request (GraphJSONObjectCallback); response stands for the GraphResponse. */
    public interface d {
        void onCompleted(JSONObject object, Object response);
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
