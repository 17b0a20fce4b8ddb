/*
 * Checks the promo-code screen's QR path end to end. It signs up a member, grants camera
 * permission, taps the QR button and starts the scanner from the captured intent. It then feeds a
 * decoded QR result straight to scannerView and hands the scanner's result back to the promo
 * screen, whose code field must then hold the decoded text.
 */
package com.scanlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mall.settingconfig.view.activity.promo.PromoCodeActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** A code scanned from the promo-code screen comes back into its field. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanQRActivityTest {

    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    @Test
    public void scannedCodeGoesBackIntoThePromoCodeField() throws Exception {
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        // The permission is granted up front, so the scanner screen finds camera access already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity promo = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PromoCodeActivity.class));
        // The QR button beside the code field shows, with room to tap.
        View qr = promo.findViewById(R.id.btn_qr);
        // The button must be laid out with a nonzero size, not just be present in the tree.
        assertTrue(qr.isShown() && qr.getWidth() > 0 && qr.getHeight() > 0);
        qr.performClick();
        Intent opened = shadowOf(promo).getNextStartedActivity();
        ScanQRActivity scanner = (ScanQRActivity) Screens.start(opened);

        // The camera decodes a QR code.
        scanner.scannerView.handleDecodeResult(new Result("WELCOME", null, null, BarcodeFormat.QR_CODE));
        Screens.settle();
        assertTrue(scanner.isFinishing());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("WELCOME", result.getStringExtra("arg_qr_result"));

        // The result goes back to the promo screen by hand, with the scanner's own result code.
        shadowOf(promo).receiveResult(opened, shadowOf(scanner).getResultCode(), result);
        assertEquals("WELCOME", ((EditText) promo.findViewById(R.id.et_code)).getText().toString());
    }
}
