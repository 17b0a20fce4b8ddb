/*
 * Tests receipt cropping under native graphics, so bitmaps hold real pixels. A drawn photo is
 * installed as device media, and ScanActivity, opened in gallery mode, receives it as the gallery
 * result. The crop fragment's four corners are moved onto the receipt, and the cropped image read
 * back from the result URI is checked for size and colour. A second test opens the info tip,
 * recreates the activity and checks that the tip dialog is shown again with the same message.
 */
package com.scanlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;

import com.onegalleface.ogf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import app.testing.DeviceMedia;
import app.testing.Screens;
import scan.ScanFragment;

/** The picked receipt under the four corners, cropped to them and handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {

    /** A 400 x 300 white picture with a 200 x 200 receipt on it: blue top half, red bottom half. */
    static Bitmap receiptPhoto() {
        // The photo is 400 x 300 so the receipt, from x 100 to 300 and y 50 to 250, has white
        // margins on every side.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLUE);
        canvas.drawRect(100, 50, 300, 150, paint);
        paint.setColor(Color.RED);
        canvas.drawRect(100, 150, 300, 250, paint);
        return photo;
    }

    /**
     * True when each of the red, green and blue channels differs by less than 60, with alpha
     * ignored. For example, pixel (20, 30, 230) against blue (0, 0, 255) differs by 20, 30 and 25,
     * so it counts as blue.
     */
    static boolean mostly(int pixel, int color) {
        return Math.abs(Color.red(pixel) - Color.red(color)) < 60 && Math.abs(Color.green(pixel) - Color.green(color)) < 60
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 60;
    }

    @Test
    public void cropsThePickedPhotoToTheCornersAndHandsItBack() throws Exception {
        DeviceMedia.install();
        Uri picked = DeviceMedia.picture(receiptPhoto(), "receipt.png");
        // As the wallet's gallery choice opens it.
        Activity scan = Screens.start(ScanActivity.createIntent(RuntimeEnvironment.getApplication(), ScanActivity.OPEN_MEDIA, 3));
        // In gallery mode the activity starts an ACTION_GET_CONTENT request, which the test
        // answers with the installed picture's URI.
        Intent gallery = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(scan).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.settle();

        // The crop screen is a platform fragment in android.R.id.content, reached through
        // getFragmentManager and not the support manager.
        ScanFragment crop = (ScanFragment) scan.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(4, crop.polygonView.getPoints().size());
        // The user drags the corners onto the receipt's corners (view coordinates of the shown photo).
        float scale = crop.sourceImageView.getWidth() / 400f;
        Map<Integer, PointF> corners = new HashMap<>();
        // Keys 0 to 3 are the top-left, top-right, bottom-left and bottom-right corners.
        corners.put(0, new PointF(100 * scale, 50 * scale));
        corners.put(1, new PointF(300 * scale, 50 * scale));
        corners.put(2, new PointF(100 * scale, 250 * scale));
        corners.put(3, new PointF(300 * scale, 250 * scale));
        crop.polygonView.setPoints(corners);
        crop.scanButton.performClick();
        Screens.settle();

        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertTrue(result.getBooleanExtra("scan_receipt_completed", false));
        assertEquals(3, result.getIntExtra("redirect", 0));
        Bitmap cropped;
        // The crop is returned as a URI under scannedResult, and it is read back through the
        // content resolver and decoded.
        try (InputStream in = scan.getContentResolver().openInputStream(result.getParcelableExtra("scannedResult"))) {
            cropped = BitmapFactory.decodeStream(in);
        }
        // The receipt is 300 - 100 = 200 wide and 250 - 50 = 200 high, and the delta of 3 allows
        // for rounding in the scaled corners.
        assertEquals(200, cropped.getWidth(), 3);
        assertEquals(200, cropped.getHeight(), 3);
        // Points at y 40 and y 160 lie either side of the colour boundary at 100, and points near
        // the corners show that no white margin was kept.
        assertTrue(mostly(cropped.getPixel(100, 40), Color.BLUE));
        assertTrue(mostly(cropped.getPixel(100, 160), Color.RED));
        assertTrue(mostly(cropped.getPixel(5, 5), Color.BLUE));
        assertTrue(mostly(cropped.getPixel(194, 194), Color.RED));
    }

    // The user opens the scan tip, then turns the device: the screen comes back with the tip still shown.
    @Test
    public void theTipStaysWhenTheDeviceTurns() throws Exception {
        DeviceMedia.install();
        Uri picked = DeviceMedia.picture(receiptPhoto(), "receipt.png");
        // A controller is used so that the activity can be recreated later, and setup takes it
        // through creation to resume.
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class,
                ScanActivity.createIntent(RuntimeEnvironment.getApplication(), ScanActivity.OPEN_MEDIA, 3)).setup();
        Activity scan = controller.get();
        // The gallery request is answered directly with the picked picture.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        Screens.settle();
        scan.findViewById(R.id.iv_info).performClick();
        Screens.settle();

        // Recreating simulates the configuration change of turning the device, and the tip must be
        // shown again afterwards.
        controller.recreate();
        Screens.settle();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        // The tip's message must be the scan_circle string.
        assertEquals(scan.getString(R.string.scan_circle), shadowOf(tip).getMessage().toString());
    }
}
