// Stand-in for me.dm7.barcodescanner.zxing.ZXingScannerView (dm7 barcodescanner, not served). The camera is a
// device: this view opens no camera and decodes nothing. Its result handler (b, called through s) gets a decoded
// com.google.zxing.Result only when a test calls handleDecodeResult(result). Fields as the tree uses them:
// A = the result handler, i = the camera thread, e_4 = the open camera (never opened here), f = the preview
// (none here).
package me.dm7.barcodescanner.zxing;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

public class ZXingScannerView extends FrameLayout {
    /** The result handler: s = handleResult. */
    public interface b {
        void s(Result result);
    }

    /** An open camera: a = the camera. */
    public static class CameraHolder {
        public final Camera a;

        public CameraHolder(Camera camera) {
            this.a = camera;
        }
    }

    public b A;
    public o.a.a.a.c i;
    public CameraHolder e_4;
    public o.a.a.a.d f;

    private List<BarcodeFormat> formats = new ArrayList<>();
    private boolean autoFocus;

    public ZXingScannerView(Context context) {
        super(context);
    }

    public ZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }

    /** setResultHandler. */
    public void setResultHandler(b resultHandler) {
        this.A = resultHandler;
    }

    /**
     * Test hook: a decoded result, as the camera would give it. The handler is cleared before it gets the result
     * (it sets itself again to get the next one) and is called on the main thread. Nothing happens without a handler.
     */
    public void handleDecodeResult(final Result result) {
        final b handler = A;
        if (handler == null) {
            return;
        }
        A = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.s(result);
            }
        });
    }
}
