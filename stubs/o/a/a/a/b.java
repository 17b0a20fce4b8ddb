// Stand-in for dm7's open-camera task under its shortened name o.a.a.a.b. The camera is a device: no camera is
// opened, so the scanner view's camera stays null.
package o.a.a.a;

public class b implements Runnable {
    public final c a;
    public final int b;

    public b(c thread, int cameraId) {
        this.a = thread;
        this.b = cameraId;
    }

    @Override
    public void run() {
    }
}
