/*
 * Signs up a new member on SettingsSetup's server, grants camera and storage permissions and opens
 * the wallet home tab. Tapping scan_receipt there must start the tutorial, whose continue button
 * finishes it with RESULT_OK and scan_permission true. That result is then fed back to the home
 * activity, which must show a two-item choice; item 1 must start ScanActivity in gallery mode.
 */
package com.scanlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.gift.ui.VoucherWalletFragment;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** The scan tutorial from the wallet tab, back to the wallet's camera-or-gallery choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScanReceiptTutorialActivityTest {

    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    @Test
    public void continueReturnsToWalletWhichOffersCameraOrGallery() throws Exception {
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        // Both permissions are granted before the flow, so the result below is expected to lead
        // straight to the choice dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        VoucherWalletFragment wallet = SettingsSetup.homeTab(3, VoucherWalletFragment.class);
        // The fragment's host activity is the one that records the started intents and receives
        // the tutorial's result.
        Activity home = wallet.requireActivity();
        wallet.requireView().findViewById(R.id.scan_receipt).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanReceiptTutorialActivity.class.getName(), opened.getComponent().getClassName());

        ScanReceiptTutorialActivity tutorial = (ScanReceiptTutorialActivity) Screens.start(opened);
        tutorial.binding.continueBtn.performClick();
        assertTrue(tutorial.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).getResultCode());
        Intent back = shadowOf(tutorial).getResultIntent();
        assertTrue(back.getBooleanExtra("scan_permission", false));

        // The tutorial's own result intent is delivered to the home activity as the answer to the
        // intent that opened the tutorial.
        shadowOf(home).receiveResult(opened, Activity.RESULT_OK, back);
        Screens.settle();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, choice.getListView().getAdapter().getCount());
        // Item 1 must start ScanActivity with OPEN_MEDIA under selectContent, the same mode that
        // ScanActivityTest opens it in.
        shadowOf(choice).clickOnItem(1);
        Intent scan = shadowOf(home).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(ScanActivity.OPEN_MEDIA, scan.getIntExtra("selectContent", 0));
    }
}
