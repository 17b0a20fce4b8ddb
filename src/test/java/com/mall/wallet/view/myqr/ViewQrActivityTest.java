/*
 * Tests two flows of the member QR screen, each starting from a fresh sign-in. In the first, a
 * voucher is bought and the screen opened; a terminal transaction is then opened on the server and
 * 31 s pass. By then the QR token must have changed and AvailableVoucherActivity must have been
 * started for a result, where all vouchers are selected and paid, after which the voucher's serial
 * is gone. In the second, the screen is launched for a first profile update, a welcome dialog
 * addressed by the stored first name appears, and its button starts the address screen.
 */
package com.mall.wallet.view.myqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mall.user.view.MyAddressActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.model.member.MemberCredentials;
import app.testing.Screens;
import app.testing.WalletSetup;
import app.wallet.voucher.event.myqr.WelcomeDialog;

/**
 * My QR (member QR refreshed every 30 s, a terminal transaction found by polling, its available
 * vouchers chosen and paid) and the first-time welcome dialog shown over it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ViewQrActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    @Test
    public void memberQrFindsTheTerminalAndPaysWithTheChosenVouchers() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 500);
        WalletSetup.buy(101, 1);
        String serial = WalletSetup.serials(101).get(0);
        ViewQrActivity qr = (ViewQrActivity) Screens.start(ViewQrActivity.LAUNCHER.createIntent(WalletSetup.context(), false, null, true));
        // qrModel.filterType holds the current member credentials, and its token is kept to
        // compare after the refresh.
        MemberCredentials first = qr.qrModel.filterType;
        assertNotNull(first);
        assertNotNull(qr.mBinding.qrCodeImage.getDrawable());

        // The transaction is opened only after the screen has started, so it must be picked up by
        // a later check within the 31 s.
        WalletSetup.server.openTerminalTransaction(phone, 20.0);
        Screens.settle(Duration.ofSeconds(31));
        // A different token shows that at least one refresh happened in the 31 s.
        assertNotEquals(first.getQrToken(), qr.qrModel.filterType.getQrToken());
        Intent available = shadowOf(qr).getNextStartedActivityForResult().intent;
        assertEquals(AvailableVoucherActivity.class.getName(), available.getComponent().getClassName());

        AvailableVoucherActivity vouchers = (AvailableVoucherActivity) Screens.start(available);
        Screens.settle();
        String listed = Screens.tree(vouchers.getWindow().getDecorView());
        assertTrue(listed, listed.contains("$5 Dining Voucher"));
        // The box is marked pressed, as a real touch would leave it, before the click selects
        // every listed voucher. Here that is the single bought voucher.
        vouchers.mBinding.selectAllCheckbox.setPressed(true);
        vouchers.mBinding.selectAllCheckbox.performClick();
        assertEquals(1, vouchers.selectedVouchers().size());
        // payableText acts as the pay button; after settling, the screen must finish with
        // RESULT_OK.
        vouchers.mBinding.payableText.performClick();
        Screens.settle();
        assertTrue(vouchers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(vouchers).getResultCode());
        // serials(101) is fetched again after paying, and the paid voucher must no longer be
        // listed.
        assertFalse(WalletSetup.serials(101).contains(serial));
    }

    @Test
    public void firstProfileUpdateShowsTheWelcomeThenTheAddressScreen() throws Exception {
        WalletSetup.signIn();
        // Unlike the payment test, the first flag is true and the second false, and with these the
        // screen adds its welcome dialog under the tag AGPWelcomeDialog.
        ViewQrActivity qr = (ViewQrActivity) Screens.start(ViewQrActivity.LAUNCHER.createIntent(WalletSetup.context(), true, false, false));
        Fragment welcome = qr.getSupportFragmentManager().findFragmentByTag("AGPWelcomeDialog");
        assertTrue(welcome instanceof WelcomeDialog);
        String name = app.storage.UserStore.getUser(qr).getFirstName();
        // The expected text is the welcome string formatted with the first name of the user stored
        // for this activity.
        assertEquals(qr.getString(R.string.welcome, name), ((WelcomeDialog) welcome).mBinding.welcomeText.getText().toString());

        ((WelcomeDialog) welcome).mBinding.updateButton.performClick();
        Intent address = shadowOf(qr).getNextStartedActivityForResult().intent;
        assertEquals(MyAddressActivity.class.getName(), address.getComponent().getClassName());
        // The address screen is told through is_first_update_profile that this is the first
        // profile update.
        assertTrue(address.getBooleanExtra("is_first_update_profile", false));
    }
}
