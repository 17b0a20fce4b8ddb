// Stand-in for FirebaseApp (Firebase core, not served) under its shortened name e.g.b.d: g = initializeApp,
// c = getInstance, a = checkNotDeleted, a_4 = the application context, d_4 = the components (a(Class) = get).
// Components here are the local stand-ins: Remote Config (e.g.b.d0.o_2) and Crashlytics (e.g.b.r.e_2).
package e.g.b;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class d {
    private static d instance;

    public final Context a_4;
    public final Components d_4;

    private d(Context context) {
        this.a_4 = context;
        this.d_4 = new Components(this);
    }

    /** initializeApp: the default app for this application context. */
    public static synchronized d g(Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.a_4 != applicationContext) {
            instance = new d(applicationContext);
        }
        return instance;
    }

    /** getInstance. */
    public static synchronized d c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** checkNotDeleted: an app is never deleted here. */
    public void a() {
    }

    /** The app's components, one instance of each per app. */
    public static final class Components {
        private final d app;
        private final Map<Class<?>, Object> instances = new HashMap<>();

        Components(d app) {
            this.app = app;
        }

        /** get: the component of that type, or null when the app has none. */
        @SuppressWarnings("unchecked")
        public synchronized <T> T a(Class<T> type) {
            Object component = instances.get(type);
            if (component == null) {
                if (type == e.g.b.d0.o_2.class) {
                    component = new e.g.b.d0.o_2(app);
                } else if (type == e.g.b.r.e_2.class) {
                    component = new e.g.b.r.e_2(app);
                } else {
                    return null;
                }
                instances.put(type, component);
            }
            return (T) component;
        }
    }
}
