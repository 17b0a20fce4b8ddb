/*
 * Fills the member's cart on the server, opens the shopping cart and checks out. It then starts
 * the confirm screen from the captured intent and pays. A points cart of rewards 101 and 103 must
 * be paid in one go, dropping the balance by 800 and putting both vouchers in the wallet. A cash
 * cart must reach the saved-card list with an order covering every line.
 */
package com.mall.tenantmall.view.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import app.response.model.ResultOrderModel;
import app.testing.Screens;
import app.testing.WalletSetup;

/** The cart's checkout confirmed and paid as one order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ConfirmPaymentCartActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    /** The confirm screen as the cart's checkout opens it, for the whole (auto-selected) cart. */
    private static ConfirmPaymentCartActivity checkout() throws Exception {
        WalletSetup.storePoints();
        ShoppingCartActivity cart = (ShoppingCartActivity) Screens.start(new Intent(WalletSetup.context(), ShoppingCartActivity.class));
        // Tapping the title text is the checkout; the screen it opens is taken from the
        // application's shadow and started explicitly.
        cart.getMBinding().progressBinding.titleText.performClick();
        Screens.settle();
        return (ConfirmPaymentCartActivity) Screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void pointsCartIsPaidAsOneOrder() throws Exception {
        String phone = WalletSetup.signIn();
        // 800 points is what both rewards cost together, which is what the balance check below
        // expects.
        WalletSetup.earn(phone, 800);
        WalletSetup.addToCart(101, 1);
        WalletSetup.addToCart(103, 1);
        long before = WalletSetup.balance();
        ConfirmPaymentCartActivity confirm = checkout();
        confirm.mBinding.progressBinding.firstText.performClick();
        Screens.settle();
        assertEquals(confirm.getString(R.string.successful_transaction),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Reward 101 costs 500, as the buy-now test shows, so 103 accounts for the other 300.
        assertEquals(before - 800, WalletSetup.balance());
        String wallet = WalletSetup.call("GET", "home/api/wallet/v2/List", null);
        assertTrue(wallet, wallet.contains("$5 Dining Voucher") && wallet.contains("2 Hours Free Parking"));
    }

    @Test
    public void cashCartIsChargedForEveryLine() throws Exception {
        WalletSetup.signIn();
        WalletSetup.addToCart(102, 1);
        WalletSetup.addToCart(107, 2);
        ConfirmPaymentCartActivity confirm = checkout();
        confirm.mBinding.progressBinding.firstText.performClick();
        Screens.settle();
        Intent cards = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreditCardListActivity.class.getName(), cards.getComponent().getClassName());
        // With reward 102 at 8.0, as in the buy-now test, the two units of 107 add 10.0, or 5.0
        // each, for a total of 18.0.
        assertEquals(18.0, ((ResultOrderModel) cards.getParcelableExtra("order")).getPaymentAmount(), 0.001);
    }
}
