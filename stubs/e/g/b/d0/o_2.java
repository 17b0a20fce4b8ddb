// Stand-in for Firebase Remote Config's RemoteConfigComponent under its shortened name e.g.b.d0.o_2:
// c = the app's default FirebaseRemoteConfig (e.g.b.d0.g).
package e.g.b.d0;

public class o_2 {
    private final e.g.b.d app;
    private g defaultConfig;

    public o_2(e.g.b.d app) {
        this.app = app;
    }

    /** The default remote config of the app. */
    public synchronized g c() {
        if (defaultConfig == null) {
            defaultConfig = new g(app.a_4);
        }
        return defaultConfig;
    }
}
