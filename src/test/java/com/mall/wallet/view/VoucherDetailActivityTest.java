/*
 * Opens a voucher's detail with the extras the wallet row uses. It then checks the header text,
 * the HTML body's WebView and its JavaScript bridge, and the screens that use now and gift start.
 * The static open helper is also how MerchantQrActivityTest reaches this screen. The webView
 * helper walks the view tree to find the body once its row has been bound.
 */
package com.mall.wallet.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.data.points.RewardModel;
import app.testing.Screens;
import app.testing.WalletSetup;

/** A voucher's detail (header, HTML body with its resize bridge), use now and gift. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoucherDetailActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    /** The detail as the wallet's voucher row opens it. */
    public static VoucherDetailActivity open(String serial) throws Exception {
        Intent intent = new Intent(WalletSetup.context(), VoucherDetailActivity.class)
                .putExtra("voucher_serial_number", serial).putExtra("phone_number_prefix", (String) null)
                .putExtra("phone_number_length", 0);
        return (VoucherDetailActivity) Screens.start(intent);
    }

    /**
     * Depth-first search that returns the view itself if it is a WebView, or else recurses into
     * each child of a ViewGroup in index order and returns the first match. It returns null for a
     * leaf that is not a WebView or for a group with no WebView under it.
     */
    private static WebView webView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void headerBodyUseNowAndGift() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 500);
        WalletSetup.buy(101, 1);
        String serial = WalletSetup.serials(101).get(0);
        VoucherDetailActivity detail = open(serial);
        String shown = Screens.tree(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("$5 Dining Voucher"));
        // Scrolls to the last adapter position and settles so that the last row is bound and laid
        // out before the tree is searched for the WebView.
        detail.mBinding.recyclerView.scrollToPosition(detail.getAdapter().getItemCount() - 1);
        Screens.settle();
        WebView body = webView(detail.mBinding.recyclerView);
        // The dumped tree is the failure message, so a missing body shows what was on screen.
        assertNotNull(shown, body);
        // The resize bridge must be registered on the body under the name MyApp.
        assertNotNull(shadowOf(body).getJavascriptInterface("MyApp"));

        detail.mBinding.useNowButton.performClick();
        // The QR intent carries the chosen vouchers as a parcelable list under voucher_list, and
        // the first one must be this voucher's serial.
        Intent qr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MerchantQrActivity.class.getName(), qr.getComponent().getClassName());
        ArrayList<RewardModel> vouchers = qr.getParcelableArrayListExtra("voucher_list");
        assertEquals(serial, vouchers.get(0).getSerialNumber());

        detail.mBinding.giftButton.performClick();
        // getNextStartedActivity pops the recorded intent, so after the QR intent was taken above,
        // the next one is the gift screen's.
        Intent gift = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GiftItActivity.class.getName(), gift.getComponent().getClassName());
    }
}
