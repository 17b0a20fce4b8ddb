// Stand-in for the measurement wrapper inside FirebaseAnalytics (Firebase Analytics, not served) under its
// shortened name e.g.a.c.g.j.g0: c_3 = its executor. Nothing is measured or sent; only the collection switch is kept.
package e.g.a.c.g.j;

import java.util.concurrent.Executor;

public class g0 {
    public final Executor c_3 = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private volatile Boolean collectionEnabled;

    public g0() {
    }

    void setCollectionEnabled(Boolean enabled) {
        this.collectionEnabled = enabled;
    }

    public Boolean isCollectionEnabled() {
        return collectionEnabled;
    }
}
