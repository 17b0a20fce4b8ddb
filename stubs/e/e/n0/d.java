// Stand-in for Facebook's CallbackManager implementation under its shortened name e.e.n0.d: an activity result is
// handed to the callback this manager registered for the request code, else to the callback registered for it in
// the shared map b (locked with d.class, then c). d.c = the request codes (Login.d() = the login request code);
// d.a = a callback.
package e.e.n0;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

public final class d implements CallbackManager {
    public static final Map<Integer, a> b = new HashMap<>();
    public static final Object c = new Object();

    private final Map<Integer, a> callbacks = new HashMap<>();

    /** A callback for an activity result. */
    public interface a {
        boolean onActivityResult(int resultCode, Intent data);
    }

    /** The request codes. */
    public enum c {
        Login(0);

        private final int offset;

        c(int offset) {
            this.offset = offset;
        }

        /** The request code. */
        public int d() {
            return 0xface + offset;
        }
    }

    public d() {
    }

    public void register(int requestCode, a callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        a callback = callbacks.get(requestCode);
        if (callback != null) {
            return callback.onActivityResult(resultCode, data);
        }
        a shared;
        synchronized (d.class) {
            synchronized (d.c) {
                shared = b.get(requestCode);
            }
        }
        return shared != null && shared.onActivityResult(resultCode, data);
    }
}
