/*
 * Covers the saved card list reached from the buy-now screen for a cash reward, with the wallet
 * server that WalletSetup starts once per class. A payment is tried with the chosen card: first
 * the gateway declines, then it approves, and the buy-now screen's payment dialog reports each
 * outcome. A card is also added: the list opens the gateway page for a result, the card form is
 * posted to the server, and the page's success link returns a result that the list takes up. Rows
 * are tapped only when visible and at least 48dp tall, as a finger would need.
 */
package com.mall.payment.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.tenantmall.view.cart.ConfirmPaymentBuyNowActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.data.points.RewardModel;
import app.data.points.CreditCardModel;
import app.testing.Screens;
import app.testing.WalletSetup;
import app.ui.ListBinding;

/** The saved cards of a cash order, pay with the chosen card, add a card through the gateway page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreditCardListActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    /**
     * Reads from the application's shadow, so it picks up intents started by any activity, here
     * the buy-now screen; reading removes the intent from the queue.
     */
    private static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Pays a cash reward on the buy-now screen, which opens the saved cards; returns [buy-now, card list intent]. */
    private static Object[] payCash() throws Exception {
        WalletSetup.storePoints();
        ArrayList<RewardModel> carts = new ArrayList<>();
        carts.add(WalletSetup.reward(102));
        ConfirmPaymentBuyNowActivity confirm = (ConfirmPaymentBuyNowActivity) Screens.start(
                new Intent(WalletSetup.context(), ConfirmPaymentBuyNowActivity.class).putExtra("carts", carts));
        // Tapping firstText pays the reward with cash. The card list intent is returned without
        // being started, so a test can start it more than once.
        confirm.mBinding.progressBinding.firstText.performClick();
        Screens.settle();
        Intent cards = nextIntent();
        assertEquals(CreditCardListActivity.class.getName(), cards.getComponent().getClassName());
        return new Object[]{confirm, cards};
    }

    /** Taps the row of the saved card ending in last4, through the row a user sees. */
    private static void choose(CreditCardListActivity cards, String last4) throws Exception {
        // Only attached children are searched, so the card row must be laid out on the configured
        // screen. Every row whose text contains last4 is tapped.
        RecyclerView list = ((ListBinding) WalletSetup.field(cards, "binding")).list;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.fl_whole);
            if (row != null && Screens.tree(row).contains(last4)) {
                tap(row);
            }
        }
        Screens.settle();
    }

    /** Taps a view as a user does: it shows and has room for a finger. */
    private static void tap(View view) {
        assertTrue(view.isShown());
        // 48dp in pixels is density × 48; at the xhdpi set in @Config the density is 2.0, so a row
        // must be at least 96 px high.
        assertTrue(view.getHeight() >= view.getResources().getDisplayMetrics().density * 48);
        // performClick returns true only when a click listener ran.
        assertTrue(view.performClick());
    }

    private static boolean paidDialog(ConfirmPaymentBuyNowActivity confirm) {
        Screens.settle();
        // The buy-now screen adds its payment outcome dialog under the tag "payment_dialog"; its
        // isSuccess argument tells approval from decline.
        Fragment dialog = confirm.getSupportFragmentManager().findFragmentByTag("payment_dialog");
        assertNotNull(dialog);
        return dialog.requireArguments().getBoolean("isSuccess");
    }

    @Test
    public void declinedThenPaidWithTheChosenCard() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.server.addCard(phone, "4242");
        Object[] started = payCash();
        ConfirmPaymentBuyNowActivity confirm = (ConfirmPaymentBuyNowActivity) started[0];
        CreditCardListActivity cards = (CreditCardListActivity) Screens.start((Intent) started[1]);
        assertTrue(Screens.tree(cards.getWindow().getDecorView()).contains("4242"));

        ListBinding binding = WalletSetup.field(cards, "binding");
        // With no card chosen, clicking the root does nothing more than show the not-selected
        // toast.
        binding.root.performClick();
        assertEquals(cards.getString(R.string.error_credit_card_not_selected), ShadowToast.getTextOfLatestToast());

        choose(cards, "4242");
        binding.root.performClick();
        Screens.settle();
        // The gateway is left declining, so the card list closes and the buy-now screen shows a
        // failed payment.
        assertTrue(cards.isFinishing());
        assertFalse(paidDialog(confirm));

        WalletSetup.server.setGatewayPays(true);
        try {
            // The same intent starts a new card list for the second attempt.
            cards = (CreditCardListActivity) Screens.start((Intent) started[1]);
            choose(cards, "4242");
            ((ListBinding) WalletSetup.field(cards, "binding")).root.performClick();
            Screens.settle();
            assertTrue(paidDialog(confirm));
        } finally {
            WalletSetup.server.setGatewayPays(false);
        }
        // The paid reward then appears among the member's wallet items.
        assertTrue(WalletSetup.call("GET", "home/api/wallet/v2/List", null).contains("$10 Shopping Voucher"));
    }

    @Test
    public void aCardAddedOnTheGatewayPageShowsInTheList() throws Exception {
        WalletSetup.signIn();
        CreditCardListActivity cards = (CreditCardListActivity) Screens.start((Intent) payCash()[1]);
        RecyclerView list = ((ListBinding) WalletSetup.field(cards, "binding")).list;
        // The last attached row is the one that opens the gateway page to add a card.
        tap(list.getChildAt(list.getChildCount() - 1));
        Screens.settle();
        Intent page = shadowOf(cards).getNextStartedActivityForResult().intent;
        assertEquals(PaymentWebViewActivity.class.getName(), page.getComponent().getClassName());

        // the member fills in the gateway's add-card form (the web view under Robolectric loads nothing)
        String link = page.getStringExtra("url");
        // "session=" has 8 characters, so adding 8 skips past it: for "...?session=s1" the value
        // is "s1", and everything after it is kept.
        String session = link.substring(link.indexOf("session=") + 8);
        WalletSetup.call("POST", "gateway/card", "session=" + session + "&number=4111111111111111&holder=A+Member&expiry=11/29&action=save");
        PaymentWebViewActivity web = (PaymentWebViewActivity) Screens.start(page);
        WebView view = web.binding.webView;
        // The session link itself must load inside the web view and not be intercepted.
        assertFalse("the gateway's own pages load in the web view", shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        // Reaching the success link finishes the page with a result.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, web.paymentUrl.getSuccessLink());
        assertTrue(web.isFinishing());

        // The list gets the page's result code and intent as if the page had returned, and shows
        // the new card ending in 1111.
        shadowOf(cards).receiveResult(page, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        Screens.settle();
        assertTrue(Screens.tree(cards.getWindow().getDecorView()).contains("1111"));
    }
}
