// Stand-in for FirebaseCrashlytics (Firebase Crashlytics, not served) under its shortened name e.g.b.r.e_2:
// a = its core. Nothing is collected or sent; only the data-collection switch is kept.
package e.g.b.r;

import e.g.b.r.f.g.v;

public class e_2 {
    public final v a;

    public e_2(e.g.b.d app) {
        this.a = new v(app);
    }
}
