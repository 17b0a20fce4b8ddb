/*
 * Starts the buy-now confirm screen with a one-reward cart, against a server started once for the
 * class. For points reward 101 the button reads redeem, and paying must show the success dialog
 * and take 500 points off the balance. It must also put the voucher in the wallet and update the
 * cached balance. For cash reward 102 the button reads pay now, and paying leads to the saved-card
 * list with an order of 8.0. The last test skips storing points and only checks that the screen
 * opens.
 */
package com.mall.tenantmall.view.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.mall.payment.view.CreditCardListActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import app.data.points.RewardModel;
import app.response.model.ResultOrderModel;
import app.testing.Screens;
import app.testing.WalletSetup;

/** Confirm and pay a reward bought now, with points (settled at once) or cash (saved cards). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConfirmPaymentBuyNowActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    /** The screen as the detail's "buy now" opens it. */
    static ConfirmPaymentBuyNowActivity buyNow(long rewardId) throws Exception {
        // Stores points before starting. The carts extra is an ArrayList, so it goes in through
        // putExtra's Serializable overload.
        WalletSetup.storePoints();
        ArrayList<RewardModel> carts = new ArrayList<>();
        carts.add(WalletSetup.reward(rewardId));
        Intent intent = new Intent(WalletSetup.context(), ConfirmPaymentBuyNowActivity.class).putExtra("carts", carts);
        return (ConfirmPaymentBuyNowActivity) Screens.start(intent);
    }

    @Test
    public void pointsRewardIsPaidFromTheBalanceAndLandsInTheWallet() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 500);
        // Read after earning, so the 500 deducted below comes from the reward alone.
        long before = WalletSetup.balance();
        ConfirmPaymentBuyNowActivity confirm = buyNow(101);
        assertEquals(confirm.getString(R.string.redeem), confirm.mBinding.progressBinding.firstText.getText().toString());

        confirm.mBinding.progressBinding.firstText.performClick();
        Screens.settle();
        // The platform AlertDialog shown last, whose shadow gives the message text.
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(confirm.getString(R.string.successful_transaction), shadowOf(done).getMessage().toString());
        // For example, a balance of 1200 before must read 700 after, and the cached text must then
        // contain "amount":700.
        assertEquals(before - 500, WalletSetup.balance());
        assertTrue(WalletSetup.call("GET", "home/api/wallet/v2/List", null).contains("$5 Dining Voucher"));
        assertTrue(confirm.getSharedPreferences("my_prefs.xml", 0).getString("point", "").contains("\"amount\":" + (before - 500)));
    }

    @Test
    public void cashRewardGoesToTheSavedCards() throws Exception {
        WalletSetup.signIn();
        ConfirmPaymentBuyNowActivity confirm = buyNow(102);
        assertEquals(confirm.getString(R.string.pay_now), confirm.mBinding.progressBinding.firstText.getText().toString());

        confirm.mBinding.progressBinding.firstText.performClick();
        Screens.settle();
        // Taken from the application's shadow, which records activities started through any
        // context.
        Intent cards = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreditCardListActivity.class.getName(), cards.getComponent().getClassName());
        ResultOrderModel order = cards.getParcelableExtra("order");
        // Compared within 0.001 because the amount is a floating-point value.
        assertEquals(8.0, order.getPaymentAmount(), 0.001);
    }

    // A member whose balance the home screen never loaded opens buy now on a points reward: the screen opens.
    @Test
    public void opensWithNoStoredBalance() throws Exception {
        // Unlike buyNow, there is no storePoints here, so the screen opens with no balance saved.
        WalletSetup.signIn();
        ArrayList<RewardModel> carts = new ArrayList<>();
        carts.add(WalletSetup.reward(101));
        ConfirmPaymentBuyNowActivity confirm = (ConfirmPaymentBuyNowActivity) Screens.start(
                new Intent(WalletSetup.context(), ConfirmPaymentBuyNowActivity.class).putExtra("carts", carts));
        assertEquals(confirm.getString(R.string.redeem), confirm.mBinding.progressBinding.firstText.getText().toString());
    }
}
