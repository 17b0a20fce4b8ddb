package com.scanlibrary;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import app.base.BaseActivity;
import app.ui.receipt.listeners.PhotoListener;

import scan.ScanFragment;

/**
 * Gets a receipt photo from the camera (mode 4) or the gallery (mode 5), shows it in ScanFragment
 * to mark its four corners, and finishes with the cropped image: "scannedResult" (its Uri),
 * "scan_receipt_completed" and "redirect" (the caller's request code).
 */
public class ScanActivity extends BaseActivity implements PhotoListener {
    public static final int OPEN_CAMERA = 4;
    public static final int OPEN_MEDIA = 5;
    public static final int PICK_FILE_REQUEST_CODE = 1;
    public static final int START_CAMERA_REQUEST_CODE = 2;

    /** Where the camera is asked to write its picture. */
    public Uri cameraUri;

    public static Intent createIntent(Context context, int mode, int requestCode) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("selectContent", mode);
        intent.putExtra("request_code", requestCode);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The picker's result or the shown fragment come back on their own.
            cameraUri = savedInstanceState.getParcelable("camera_uri");
            return;
        }
        openSource();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    public void openSource() {
        if (getIntent().getIntExtra("selectContent", OPEN_MEDIA) == OPEN_CAMERA) {
            // As the profile photo picker does, a new MediaStore row is the camera's output.
            ContentValues values = new ContentValues();
            long now = System.currentTimeMillis();
            values.put(MediaStore.Images.Media.TITLE, now + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (cameraUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            startActivityForResult(intent, START_CAMERA_REQUEST_CODE);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, PICK_FILE_REQUEST_CODE);
        }
    }

    /** Removes the MediaStore row made for the camera's output, if there is one. */
    private void deleteCameraUri() {
        if (cameraUri != null) {
            getContentResolver().delete(cameraUri, null, null);
            cameraUri = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_FILE_REQUEST_CODE && requestCode != START_CAMERA_REQUEST_CODE) {
            return;
        }
        Uri uri = null;
        if (resultCode == Activity.RESULT_OK) {
            // A camera that hands its picture back as the result's data is read from there.
            uri = data != null && data.getData() != null ? data.getData()
                    : requestCode == START_CAMERA_REQUEST_CODE ? cameraUri : null;
        }
        if (requestCode == START_CAMERA_REQUEST_CODE && cameraUri != null && !cameraUri.equals(uri)) {
            deleteCameraUri();
        }
        if (uri == null) {
            // Cancelled: back to the caller without a result.
            finish();
            return;
        }
        onPhotoPicked(uri);
    }

    @Override
    public void onPhotoPicked(Uri uri) {
        ScanFragment fragment = new ScanFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("selectedBitmap", uri);
        fragment.setArguments(arguments);
        getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitAllowingStateLoss();
    }

    /**
     * The crop task calls this from its worker thread; the result is set on the main thread.
     */
    @Override
    public void onPhotoCaptured(final Uri uri) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                data.putExtra("scannedResult", uri);
                data.putExtra("scan_receipt_completed", true);
                data.putExtra("redirect", getIntent().getIntExtra("request_code", 0));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void onRetakeClick(View view) {
        openSource();
    }

    /**
     * Crops the quadrilateral (x1,y1) top-left, (x2,y2) top-right, (x3,y3) bottom-left, (x4,y4)
     * bottom-right out of bitmap and straightens it into a rectangle as wide as its longer
     * horizontal edge and as tall as its longer vertical edge. Each output pixel is read from its
     * place in the quadrilateral through the perspective map of the rectangle onto it, mixing the
     * four nearest source pixels.
     */
    public Bitmap getScannedBitmap(Bitmap bitmap, float x1, float y1, float x2, float y2, float x3, float y3,
                                   float x4, float y4) {
        double top = Math.hypot(x2 - x1, y2 - y1);
        double bottom = Math.hypot(x4 - x3, y4 - y3);
        double left = Math.hypot(x3 - x1, y3 - y1);
        double right = Math.hypot(x4 - x2, y4 - y2);
        int width = Math.max(1, (int) Math.round(Math.max(top, bottom)));
        int height = Math.max(1, (int) Math.round(Math.max(left, right)));

        // The map of the unit square onto the quadrilateral: (0,0) top-left, (1,0) top-right,
        // (1,1) bottom-right, (0,1) bottom-left.
        double sx0 = x1, sy0 = y1, sx1 = x2, sy1 = y2, sx2 = x4, sy2 = y4, sx3 = x3, sy3 = y3;
        double dx1 = sx1 - sx2, dx2 = sx3 - sx2, dx3 = sx0 - sx1 + sx2 - sx3;
        double dy1 = sy1 - sy2, dy2 = sy3 - sy2, dy3 = sy0 - sy1 + sy2 - sy3;
        double g = 0, h = 0;
        double den = dx1 * dy2 - dx2 * dy1;
        if ((dx3 != 0 || dy3 != 0) && den != 0) {
            g = (dx3 * dy2 - dx2 * dy3) / den;
            h = (dx1 * dy3 - dx3 * dy1) / den;
        }
        double a = sx1 - sx0 + g * sx1, b = sx3 - sx0 + h * sx3, c = sx0;
        double d = sy1 - sy0 + g * sy1, e = sy3 - sy0 + h * sy3, f = sy0;

        int sourceWidth = bitmap.getWidth();
        int sourceHeight = bitmap.getHeight();
        int[] source = new int[sourceWidth * sourceHeight];
        bitmap.getPixels(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] out = new int[width * height];
        for (int y = 0; y < height; y++) {
            double v = (y + 0.5) / height;
            for (int x = 0; x < width; x++) {
                double u = (x + 0.5) / width;
                double w = g * u + h * v + 1;
                // Pixel centres sit at half coordinates.
                double px = (a * u + b * v + c) / w - 0.5;
                double py = (d * u + e * v + f) / w - 0.5;
                out[y * width + x] = sample(source, sourceWidth, sourceHeight, px, py);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    /** The colour at (x, y), mixed from the four pixels around it; outside the image, its edge. */
    public static int sample(int[] pixels, int width, int height, double x, double y) {
        x = Math.max(0, Math.min(width - 1, x));
        y = Math.max(0, Math.min(height - 1, y));
        int left = (int) Math.floor(x);
        int topRow = (int) Math.floor(y);
        int right = Math.min(width - 1, left + 1);
        int bottomRow = Math.min(height - 1, topRow + 1);
        double fx = x - left;
        double fy = y - topRow;
        int p00 = pixels[topRow * width + left];
        int p10 = pixels[topRow * width + right];
        int p01 = pixels[bottomRow * width + left];
        int p11 = pixels[bottomRow * width + right];
        int color = 0;
        for (int shift = 0; shift <= 24; shift += 8) {
            double top = ((p00 >>> shift) & 0xff) * (1 - fx) + ((p10 >>> shift) & 0xff) * fx;
            double bottom = ((p01 >>> shift) & 0xff) * (1 - fx) + ((p11 >>> shift) & 0xff) * fx;
            int channel = (int) Math.round(top * (1 - fy) + bottom * fy);
            color |= (Math.max(0, Math.min(255, channel)) << shift);
        }
        return color;
    }
}
