/*
 * Checks the merchant QR screen reached from a voucher's detail: a member signs in, earns points
 * and buys one voucher, its detail is opened, and use now starts the QR screen. Time is then
 * advanced under Robolectric to check that the code changes and that the screen finishes. The
 * class's calls go to one server, which WalletSetup starts before the first test and stops after
 * the last.
 */
package com.mall.wallet.view;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

import app.data.points.RewardModel;
import app.testing.Screens;
import app.testing.WalletSetup;

/** The merchant QR of the chosen vouchers, a new one every 30 s, the screen closed after a minute. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MerchantQrActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    @Test
    public void qrOfTheChosenVouchersIsRefreshedThenTheScreenCloses() throws Exception {
        // Earning 500 points before buying one of item 101 leaves serials(101) with at least one
        // entry, so get(0) below has a voucher to open.
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 500);
        WalletSetup.buy(101, 1);
        VoucherDetailActivity detail = VoucherDetailActivityTest.open(WalletSetup.serials(101).get(0));
        detail.mBinding.useNowButton.performClick();
        // The detail starts the QR screen for a result, so its intent is taken from the detail's
        // own for-result record and then started on its own.
        Intent intent = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        MerchantQrActivity qr = (MerchantQrActivity) Screens.start(intent);

        String first = qr.mBinding.item.qrCode;
        assertNotNull(first);
        // The code must carry the VQR: prefix; on failure the code itself is printed as the
        // message.
        assertTrue(first, first.startsWith("VQR:"));
        assertNotNull(qr.mBinding.rightIcon.getDrawable());

        // 31 s is one second past the 30 s refresh, so a second code must have replaced the first.
        Screens.settle(Duration.ofSeconds(31));
        assertNotEquals(first, qr.mBinding.item.qrCode);
        // A further 30 s brings the total to 61 s, past the one-minute limit, so the screen must
        // be finishing.
        Screens.settle(Duration.ofSeconds(30));
        assertTrue(qr.isFinishing());
    }
}
