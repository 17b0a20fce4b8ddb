// Stand-in for Analytics' set-collection-enabled task under its shortened name e.g.a.c.g.j.f.
package e.g.a.c.g.j;

public class f implements Runnable {
    private final g0 measurement;
    private final Boolean enabled;

    public f(g0 measurement, Boolean enabled) {
        this.measurement = measurement;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        measurement.setCollectionEnabled(enabled);
    }
}
