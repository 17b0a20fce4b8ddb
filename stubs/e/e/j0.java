// Stand-in for Facebook's UserSettingsManager under its shortened name e.e.j0: c = whether app events are logged
// automatically (no: nothing is sent to Facebook).
package e.e;

public final class j0 {
    private j0() {
    }

    public static boolean c() {
        return false;
    }
}
