/*
 * Earns 321 points, fetches the member's points from the MyPoints endpoint and parses the reply
 * with the shared Gson into an ExpiringPointModel. It then starts the expiry screen with that
 * model under the point extra, as the wallet does, and searches the dumped view tree for the
 * total.
 */
package com.mall.wallet.view.expiringpoint;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.data.points.ExpiringPointModel;
import app.storage.GsonHolder;
import app.testing.Screens;
import app.testing.WalletSetup;

/** The points by expiry date, as the wallet's expiry line opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExpiringPointActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    @Test
    public void bucketsFromTheServer() throws Exception {
        String phone = WalletSetup.signIn();
        WalletSetup.earn(phone, 321);
        // The request is a POST with no body, and the raw JSON reply is mapped straight onto the
        // model the screen expects.
        ExpiringPointModel point = GsonHolder.gson.fromJson(WalletSetup.call("POST", "point/api/point/MyPoints", null), ExpiringPointModel.class);
        Intent intent = new Intent(WalletSetup.context(), ExpiringPointActivity.class).putExtra("point", point);
        ExpiringPointActivity expiring = (ExpiringPointActivity) Screens.start(intent);
        String shown = Screens.tree(expiring.getWindow().getDecorView());
        // Commas are stripped so that a grouped figure such as 1,421 would still match. The test
        // expects 421 after earning 321, so 100 of the points come from before this earn.
        assertTrue(shown, shown.replace(",", "").contains("421"));
    }
}
