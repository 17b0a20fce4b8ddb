/*
 * Tests how an order's status decides the shown outcome. PaymentManager2Test.payByEnets leaves a
 * buy-now screen with one failed dialog and a live payment session. Each PendingResult sent to the
 * listener makes the app read the order's status: an unpaid order adds another failed dialog. Once
 * the order is charged on the server, the next PendingResult adds a success dialog.
 */
package app.payment.viewmodel;

import static org.junit.Assert.assertEquals;

import com.mall.tenantmall.view.cart.ConfirmPaymentBuyNowActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.payment.PaymentManager2;
import app.payment.PaymentManager2Test;
import app.payment.result.PendingResult;
import app.testing.Screens;
import app.testing.WalletSetup;

/**
 * The order's status decides the outcome (a NETSPay result goes straight to it): only "SUCCESS"
 * counts as paid, so an order the gateway declined shows the failed payment, and a settled one the payment done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GetOrderStatusCoroutineTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    @Test
    public void onlyASuccessfulOrderCountsAsPaid() throws Exception {
        ConfirmPaymentBuyNowActivity confirm = PaymentManager2Test.payByEnets();
        // The order id comes from the payment session that payByEnets left in PaymentManager2's
        // companion.
        String orderId = PaymentManager2.Companion.getSession().getOrderModel().getId();

        // A PendingResult with both values null carries nothing, so the outcome rests on the
        // server's order status alone.
        PaymentManager2.Companion.getListener().onSuccess(new PendingResult(null, null));
        Screens.settle();
        assertEquals(List.of(false, false), PaymentManager2Test.dialogs(confirm));

        WalletSetup.server.setGatewayPays(true);
        try {
            // Charges the order directly with a newly added card while the gateway pays; the
            // finally block restores declining for anything that follows.
            WalletSetup.call("POST", "cart/api/payment/charge/" + orderId + "?cardId=" + WalletSetup.server.addCard(
                    WalletSetup.phone(), "4242"), null);
        } finally {
            WalletSetup.server.setGatewayPays(false);
        }
        PaymentManager2.Companion.getListener().onSuccess(new PendingResult(null, null));
        Screens.settle();
        // dialogs() returns dialogs in the order shown, so each result adds exactly one entry.
        assertEquals(List.of(false, false, true), PaymentManager2Test.dialogs(confirm));
    }
}
