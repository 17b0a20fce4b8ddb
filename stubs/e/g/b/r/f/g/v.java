// Stand-in for Crashlytics' core under its shortened name e.g.b.r.f.g.v: b_3 = its data-collection switch.
package e.g.b.r.f.g;

public class v {
    public final b0 b_3;

    public v(e.g.b.d app) {
        this.b_3 = new b0(app);
    }
}
