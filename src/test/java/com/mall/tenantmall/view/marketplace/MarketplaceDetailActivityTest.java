/*
 * Drives the reward detail screen and checks its two actions: buy now, which needs a signed-in
 * member with enough stored points, and add to cart. Each test starts the detail through its
 * companion createIntent with reward 101 from WalletSetup. It reads the private "binding" field to
 * press the buttons, then checks the next started intent, any alert dialog and the server cart.
 * The guest and low-balance paths must start no activity at all.
 */
package com.mall.tenantmall.view.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.mall.tenantmall.view.cart.ConfirmPaymentBuyNowActivity;
import com.mall.tenantmall.view.cart.ShoppingCartActivity;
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
import app.databinding.ListActionBinding;
import app.testing.Screens;
import app.testing.WalletSetup;

/** A reward's detail, buy now against the points balance, add to cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MarketplaceDetailActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    /**
     * Pops the next activity start recorded by the application shadow, so each start is read only
     * once and null means nothing was started.
     */
    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void memberBuysNowAndAddsToCart() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 500);
        // Storing the balance before the screen starts lets buy now compare the 500 earned points
        // with the reward's price.
        WalletSetup.storePoints();
        Activity detail = Screens.start(MarketplaceDetailActivity.Companion.createIntent(WalletSetup.context(), WalletSetup.reward(101)));
        String shown = Screens.tree(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("$5 Dining Voucher"));
        ListActionBinding binding = WalletSetup.field(detail, "binding");

        // The cancel button is buy now on this screen. It goes straight to
        // ConfirmPaymentBuyNowActivity with the single reward under "carts".
        binding.cancelButton.performClick();
        Intent buyNow = nextIntent();
        assertEquals(ConfirmPaymentBuyNowActivity.class.getName(), buyNow.getComponent().getClassName());
        ArrayList<RewardModel> carts = buyNow.getParcelableArrayListExtra("carts");
        assertEquals(101L, carts.get(0).getRewardId());

        // The apply button adds to cart: the screen opens the cart and the server's list now holds
        // reward 101.
        binding.applyButton.performClick();
        Screens.settle();
        assertEquals(ShoppingCartActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(WalletSetup.call("GET", "cart/api/cart/getlist", null).contains("\"rewardId\":101"));
    }

    @Test
    public void buyNowNeedsSignInAndEnoughPoints() throws Exception {
        // No sign-in has happened yet in this test, so buy now shows the sign-in dialog and starts
        // nothing.
        Activity guest = Screens.start(MarketplaceDetailActivity.Companion.createIntent(WalletSetup.context(), WalletSetup.reward(101)));
        ((ListActionBinding) WalletSetup.field(guest, "binding")).cancelButton.performClick();
        assertEquals(guest.getString(R.string.please_sign_in_to_continue),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(nextIntent());

        // Signed in and stored, but with nothing earned, so the stored balance is too low for
        // reward 101.
        WalletSetup.signIn();
        WalletSetup.storePoints();
        Activity member = Screens.start(MarketplaceDetailActivity.Companion.createIntent(WalletSetup.context(), WalletSetup.reward(101)));
        ((ListActionBinding) WalletSetup.field(member, "binding")).cancelButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(member.getString(R.string.not_enough_point), shadowOf(dialog).getTitle().toString());
        assertNull(nextIntent());
    }

    // A member whose balance the home screen never loaded taps buy now on a points reward: not enough points is shown.
    @Test
    public void buyNowWithNoStoredBalanceShowsNotEnoughPoints() throws Exception {
        // Unlike the test before, WalletSetup.storePoints is never called, so the screen has no
        // stored balance and treats it as too low.
        WalletSetup.signIn();
        Activity member = Screens.start(MarketplaceDetailActivity.Companion.createIntent(WalletSetup.context(), WalletSetup.reward(101)));
        ((ListActionBinding) WalletSetup.field(member, "binding")).cancelButton.performClick();
        assertEquals(member.getString(R.string.not_enough_point),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(nextIntent());
    }
}
