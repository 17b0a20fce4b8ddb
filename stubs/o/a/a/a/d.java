// Stand-in for dm7's camera preview under its shortened name o.a.a.a.d: f = stop the preview, e = resume it;
// e_4 = its camera, k = its preview callback. No preview runs here (there is no camera).
package o.a.a.a;

import android.content.Context;
import android.hardware.Camera;
import android.view.View;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class d extends View {
    public ZXingScannerView.CameraHolder e_4;
    public Camera.PreviewCallback k;
    private boolean previewing;

    public d(Context context) {
        super(context);
    }

    /** Stops the preview. */
    public void f() {
        previewing = false;
    }

    /** Resumes the preview. */
    public void e() {
        previewing = e_4 != null;
    }
}
