/*
 * Runs a camera scanner for QR and Code 128 barcodes and returns the decoded text to the caller.
 * onCreate sets the toolbar icon and title, where an "arg_title" extra overrides the default
 * string. It then finds the scanner view through a per-activity view cache and sets its formats
 * and autofocus. onResume registers this activity as the result handler and, when e_4 is null,
 * picks a camera id and posts a task carrying it to the scanner's background thread; onStop tears
 * that state down. s() receives each scan.
 */
package com.scanlibrary.view;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.base.BaseActivity;
import app.ui.binding4.QrScannerBaseBinding;

import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import k.l.f;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScanQRActivity extends BaseActivity implements ZXingScannerView.b {

    public final static Companion Companion = new Companion(null);

    public ZXingScannerView scannerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding dataBinding = f.f(this, R.layout.activity_scan_qr);
        QrScannerBaseBinding qrScannerBaseBinding = (QrScannerBaseBinding)dataBinding;
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.close_white_icon);
        }

        TextView binding2 = this.titleView;
        if (binding2 != null) {
            binding2.setText(this.getString(R.string.qr_toolbar_title));
        }

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // A caller-supplied "arg_title" replaces the default qr_toolbar_title that was set just
        // above.
        if (extras != null && extras.containsKey("arg_title")) {
            TextView binding3 = this.titleView;
            if (binding3 != null) {
                binding3.setText(extras.getString("arg_title"));
            }
        }

        requestCode = 571;
        // Look the scanner view up through the view cache
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // On a cache miss, the view is found once and stored; later reads for R.id.scanner come
        // from the map.
        View findViewById = (View)viewCache.get(R.id.scanner);
        if (findViewById == null) {
            findViewById = this.findViewById(R.id.scanner);
            viewCache.put(R.id.scanner, findViewById);
        }
        this.scannerView = (ZXingScannerView)findViewById;

        // Only these two formats are decoded; the list grows past its initial capacity of 1 when
        // the second format is added.
        List<com.google.zxing.BarcodeFormat> formats = new ArrayList<>(1);
        formats.add(com.google.zxing.BarcodeFormat.QR_CODE);
        formats.add(com.google.zxing.BarcodeFormat.CODE_128);

        ZXingScannerView scannerView = this.scannerView;
        scannerView.setFormats(formats);

        scannerView = this.scannerView;
        scannerView.setAutoFocus(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ZXingScannerView scannerView = this.scannerView;
        // The handler is set before the early return, so results still reach this instance when a
        // camera that is already held is reused.
        scannerView.setResultHandler(this);
        // A camera still held from before a pause without a stop is kept in use.
        if (scannerView.e_4 != null) {
            return;
        }

        scannerView = this.scannerView;
        // Use the first back-facing camera, else the last camera checked
        int cameraCount = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Example: with camera 0 facing front (facing 1) and camera 1 facing back (facing 0), the
        // loop stops at cameraId 1. With only front cameras it ends on the last index, and with no
        // cameras cameraId stays -1.
        int cameraId = -1;
        for (int i = 0; i < cameraCount; ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            cameraId = i;
            if (cameraInfo.facing == 0) {
                break;
            }
        }

        // Created lazily here and cleared in onStop, so each resume that follows a stop gets a new
        // thread object.
        if (scannerView.i == null) {
            scannerView.i = new o.a.a.a.c(scannerView);
        }

        o.a.a.a.c handlerThread = scannerView.i;
        Objects.requireNonNull(handlerThread);
        // The handler is bound to i's looper, so the posted task runs on that thread rather than
        // on the UI thread.
        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(new o.a.a.a.b(handlerThread, cameraId));
    }

    @Override
    public void onStop() {
        super.onStop();
        ZXingScannerView scannerView = this.scannerView;
        // Stop the preview and release the camera
        if (scannerView.e_4 != null) {
            scannerView.f.f();
            o.a.a.a.d preview = scannerView.f;
            preview.e_4 = null;
            preview.k = null;
            scannerView.e_4.a.release();
            scannerView.e_4 = null;
        }
        // Quitting ends the thread's looper, and a quit looper no longer runs posted work, so i is
        // nulled to make onResume create a fresh thread.
        HandlerThread handlerThread = scannerView.i;
        if (handlerThread != null) {
            handlerThread.quit();
            scannerView.i = null;
        }
    }

    @Override
    public void s(@Nullable Result result) {
        // A decoded result finishes the screen with RESULT_OK, returning the text under
        // "arg_qr_result".
        if (result != null) {
            Intent intent = new Intent();
            intent.putExtra("arg_qr_result", result.getText());
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
        } else {
            // With no result the screen stays open: this activity is assigned to A again, and e()
            // is called on f when f is set.
            ZXingScannerView scannerView = this.scannerView;
            scannerView.A = this;
            o.a.a.a.d displayRotation = scannerView.f;
            if (displayRotation != null) {
                displayRotation.e();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the screen and still falls through to the superclass, whose
        // return value is passed on.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public final static class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Keyed by view id, created lazily in onCreate, and used only for the scanner view lookup.
     */
    public HashMap viewCache;
}
