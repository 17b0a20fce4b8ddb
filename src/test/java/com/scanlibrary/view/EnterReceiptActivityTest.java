/*
 * Drives the receipt-entry screen against a server started once for the class, and checks each
 * outcome through the member's spending list that claims fetches. The first test submits a blank
 * form to trigger the field errors. It then picks a mall from the popup list and a shop from the
 * shop-list screen, whose result is fed back by hand, types an amount, confirms the done dialog
 * and has the server approve the claim. The second test uploads a receipt for a terminal purchase
 * that is waiting for one (action type 4), then appeals the rejected claim with a remark (action
 * type 3). Each test signs up its own new phone number, so its claims never mix with the other
 * test's.
 */
package com.scanlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.data.points.SpendingTransactionModel;
import app.model.member.UserModel;
import app.storage.GsonHolder;
import app.testing.DeviceMedia;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** A scanned receipt entered and submitted for points; a rejected claim appealed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnterReceiptActivityTest {

    /**
     * The server is static and shared by both tests. It starts before the first test and is
     * stopped after the last one, at the AfterClass method below.
     */
    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    /**
     * Reads the member's spending records with their access token. The tests read element 0
     * because each new member makes a single claim.
     */
    static JsonArray claims(UserModel me) throws Exception {
        return SettingsSetup.call("GET", "home/api/transaction/v1/user/spendings", me.getAccessToken(), null).getAsJsonArray();
    }

    /**
     * Searches depth first and returns the first ListView in child order, or null when the tree
     * has none. It digs into the popup's content view because the list may sit inside wrapper
     * layouts.
     */
    static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void submitsScannedReceiptThatEarnsPointsOnceApproved() throws Exception {
        String phone = SettingsSetup.newPhone();
        UserModel me = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, phone);
        // The malls the home screen keeps for the member.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs.xml", 0).edit().putString("tenant_mall_list",
                SettingsSetup.call("GET", "tenant/api/Terminal/GetPropertySelectionList", null, null).toString()).commit();
        // A plain grey bitmap saved as a device picture gives the form a real Uri to upload as the
        // scanned receipt.
        Bitmap photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.LTGRAY);
        Uri scanned = DeviceMedia.picture(photo, "scanned.png");
        // As the wallet opens it with the scanner's result.
        EnterReceiptActivity form = (EnterReceiptActivity) Screens.start(EnterReceiptActivity.createIntent(
                RuntimeEnvironment.getApplication(), 1, scanned, null, null, 3));

        // Nothing chosen: each missing field says so and nothing is sent.
        form.binding.mallStatusText.performClick();
        // After the clicks settle, all three fields carry errors. The claim count of 0 shows that
        // validation stopped the send.
        Screens.settle();
        assertNotNull(form.binding.mallNameText.getError());
        assertNotNull(form.binding.shopNameText.getError());
        assertNotNull(form.binding.shopInput.getError());
        assertEquals(0, claims(me).size());

        form.binding.mallNameText.performClick();
        // The popup is the mall dropdown that the click just opened. Clicking row 0 picks the mall
        // whose id the shop intent later carries as P1.
        PopupWindow malls = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView mallList = listIn(malls.getContentView());
        mallList.performItemClick(mallList.getChildAt(0), 0, 0);
        Screens.settle();

        form.binding.shopNameText.performClick();
        // The shop screen runs on its own and its result is handed back with receiveResult. That
        // result's shop later shows up on the claim as tenantId T2.
        Intent shopIntent = shadowOf(form).getNextStartedActivity();
        assertEquals("P1", shopIntent.getStringExtra("property_id"));
        Activity shops = Screens.start(shopIntent);
        SettingsSetup.tapRow(shops.findViewById(R.id.recyclerView), "Noodle Corner");
        shadowOf(form).receiveResult(shopIntent, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        Screens.settle();

        form.binding.shopInput.setText("88.50");
        form.binding.mallStatusText.performClick();
        // The longer wait lets the upload and the submit finish before the done dialog is looked
        // up.
        Screens.settle(java.time.Duration.ofSeconds(4));
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.btn_done).performClick();
        assertTrue(form.isFinishing());
        // The redirect extra is the last argument given to createIntent, 3.
        assertEquals(3, shadowOf(form).getResultIntent().getIntExtra("redirect", 0));

        JsonObject claim = claims(me).get(0).getAsJsonObject();
        assertEquals(88.5, claim.get("amount").getAsDouble(), 0.001);
        assertEquals("T2", claim.get("tenantId").getAsString());
        assertFalse(claim.get("receiptImageUrl").isJsonNull());
        // The claim counts as completed only after the server approves this phone's receipt.
        assertTrue(SettingsSetup.server.approveReceipt(phone) > 0);
        assertTrue(claims(me).get(0).getAsJsonObject().get("completed").getAsBoolean());
    }

    @Test
    public void uploadsPendingSpendingReceiptAndAppealsRejectedClaim() throws Exception {
        String phone = SettingsSetup.newPhone();
        UserModel me = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, phone);
        // A purchase paid at a shop's terminal waits for its receipt.
        String transId = SettingsSetup.server.openTerminalTransaction(phone, "T1", 50.0);
        // Posts an empty voucher selection for the terminal transaction before the spending list
        // is read.
        SettingsSetup.call("POST", "home/api/transaction/v1/User/UserSelectedVouchers?transId=" + transId, me.getAccessToken(),
                "{\"RewardTransactions\":[]}");
        // The parsed record is passed to createIntent as the pending transaction that the receipt
        // belongs to.
        SpendingTransactionModel pending = GsonHolder.gson.fromJson(claims(me).get(0), SpendingTransactionModel.class);
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        // As the spending history opens it with the scanned receipt of the row (action type 4).
        EnterReceiptActivity form = (EnterReceiptActivity) Screens.start(EnterReceiptActivity.createIntent(
                RuntimeEnvironment.getApplication(), 4, DeviceMedia.picture(photo, "pending.png"), pending, null, 3));
        form.binding.mallStatusText.performClick();
        Screens.settle(java.time.Duration.ofSeconds(3));
        JsonObject claim = claims(me).get(0).getAsJsonObject();
        // After the upload, the claim's status is 2 and its image url is filled in.
        assertEquals(2, claim.get("status").getAsInt());
        assertFalse(claim.get("receiptImageUrl").isJsonNull());

        SettingsSetup.server.rejectReceipt(phone, "The photo is blurred.");
        SpendingTransactionModel rejected = GsonHolder.gson.fromJson(claims(me).get(0), SpendingTransactionModel.class);
        // As the spending history's rejected row opens it (action type 3, no new photo).
        form = (EnterReceiptActivity) Screens.start(EnterReceiptActivity.createIntent(
                RuntimeEnvironment.getApplication(), 3, null, rejected, null, 3));
        // The text in searchInput is sent as the appeal's remark, as the memberRemark check below
        // shows.
        form.binding.searchInput.setText("Here is the receipt again.");
        form.binding.mallStatusText.performClick();
        Screens.settle(java.time.Duration.ofSeconds(3));
        claim = claims(me).get(0).getAsJsonObject();
        // After the appeal, the status changes from the rejected state to 5.
        assertEquals(5, claim.get("status").getAsInt());
        assertEquals("Here is the receipt again.", claim.get("memberRemark").getAsString());
    }
}
