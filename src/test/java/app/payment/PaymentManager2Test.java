package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.mall.tenantmall.view.cart.ConfirmPaymentBuyNowActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.data.points.RewardModel;
import app.payment.result.ErrorResult;
import app.testing.Screens;
import app.testing.WalletSetup;

/**
 * The eNETS path (payment provider 1). The gateway cannot be reached, so the SDK's request fails and
 * the buy-now screen shows the failed payment; the SDK's result of a paid transaction is then validated by the server
 * and the order's status read, which shows the payment done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PaymentManager2Test {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    /** Payment dialogs the buy-now screen has shown, in order: true paid, false failed. */
    public static List<Boolean> dialogs(ConfirmPaymentBuyNowActivity confirm) {
        List<Boolean> out = new ArrayList<>();
        for (Fragment f : confirm.getSupportFragmentManager().getFragments()) {
            if ("payment_dialog".equals(f.getTag())) {
                out.add(f.requireArguments().getBoolean("isSuccess"));
            }
        }
        return out;
    }

    /** The buy-now screen of a cash reward, paid through provider 1 (eNETS). */
    public static ConfirmPaymentBuyNowActivity payByEnets() throws Exception {
        WalletSetup.signIn();
        WalletSetup.context().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).edit().putInt("payment_provider", 1).commit();
        WalletSetup.storePoints();
        ArrayList<RewardModel> carts = new ArrayList<>();
        carts.add(WalletSetup.reward(102));
        ConfirmPaymentBuyNowActivity confirm = (ConfirmPaymentBuyNowActivity) Screens.start(
                new Intent(WalletSetup.context(), ConfirmPaymentBuyNowActivity.class).putExtra("carts", carts));
        confirm.mBinding.progressBinding.firstText.performClick();
        Screens.settle(Duration.ofSeconds(5));
        return confirm;
    }

    /** The SDK's result of a transaction (ErrorResult: txnRes, hmac, keyId), signed as the gateway signs it. */
    static ErrorResult gatewayResult(String orderId) throws Exception {
        String txnRes = "{\"msg\":{\"merchantTxnRef\":\"" + orderId + "\",\"netsTxnStatus\":\"0\"}}";
        String hmac = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256")
                .digest((txnRes + "stand-in-secret").getBytes(StandardCharsets.UTF_8)));
        return new ErrorResult(txnRes, hmac, "stand-in-key");
    }

    @Test
    public void unreachableGatewayFailsThenAValidatedResultPays() throws Exception {
        ConfirmPaymentBuyNowActivity confirm = payByEnets();
        assertEquals(List.of(false), dialogs(confirm));

        WalletSetup.server.setGatewayPays(true);
        try {
            String orderId = PaymentManager2.Companion.getSession().getOrderModel().getId();
            PaymentManager2.Companion.getListener().onSuccess(gatewayResult(orderId));
            Screens.settle();
        } finally {
            WalletSetup.server.setGatewayPays(false);
        }
        assertEquals(List.of(false, true), dialogs(confirm));
        assertTrue(WalletSetup.call("GET", "home/api/wallet/v2/List", null).contains("$10 Shopping Voucher"));
    }
}
