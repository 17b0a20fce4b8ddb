// Stand-in for dm7's camera thread under its shortened name o.a.a.a.c: a started HandlerThread for a scanner view.
package o.a.a.a;

import android.os.HandlerThread;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class c extends HandlerThread {
    public final ZXingScannerView a;

    public c(ZXingScannerView scannerView) {
        super("CameraHandlerThread");
        this.a = scannerView;
        start();
    }
}
