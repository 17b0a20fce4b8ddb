/*
 * Checks the promo code screen against a server that the class starts once and stops after both
 * tests. Each test signs a member up and in, starts the screen, types into the code field and taps
 * redeem. Where a request is involved, it settles before reading the message field. The first test
 * also reads the member's wallet back from the server with the access token, so a claim must be
 * stored and not only announced.
 */
package com.mall.settingconfig.view.activity.promo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.member.UserModel;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** A promo code typed in puts its voucher in the wallet; empty and unknown codes show why not. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PromoCodeActivityTest {
    /**
     * Runs once for the class, so both tests talk to the same server and to whatever it stores.
     */
    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    @Test
    public void claimsTypedCodeIntoWallet() throws Exception {
        UserModel me = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PromoCodeActivity.class));
        ((EditText) screen.findViewById(R.id.et_code)).setText("WELCOME");
        screen.findViewById(R.id.btn_redeem).performClick();
        Screens.settle();
        // Success is reported in the same view as the errors.
        assertEquals("A free welcome drink is now in your wallet.", ((TextView) screen.findViewById(R.id.tv_error)).getText().toString());
        // A GET with the member's token and no body; the JSON reply is turned into text for a
        // plain substring check, and that text doubles as the failure message.
        String wallet = SettingsSetup.call("GET", "home/api/wallet/v2/List", me.getAccessToken(), null).toString();
        assertTrue(wallet, wallet.contains("Free Welcome Drink"));
    }

    @Test
    public void emptyUnknownAndUsedCodesShowWhy() throws Exception {
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PromoCodeActivity.class));
        EditText code = screen.findViewById(R.id.et_code);
        TextView message = screen.findViewById(R.id.tv_error);
        code.setText("   ");
        screen.findViewById(R.id.btn_redeem).performClick();
        // There is no settle before this check, so the required-field message must already be up
        // when the click returns: input of only spaces is rejected without waiting on the server.
        assertEquals(screen.getString(R.string.error_field_required), message.getText().toString());

        code.setText("NOSUCHCODE");
        screen.findViewById(R.id.btn_redeem).performClick();
        Screens.settle();
        assertEquals("The promo code is not valid.", message.getText().toString());

        code.setText("WELCOME");
        screen.findViewById(R.id.btn_redeem).performClick();
        Screens.settle();
        // The code is typed again before the second tap, so the check holds whether or not the
        // screen clears the field after a successful claim.
        code.setText("WELCOME");
        screen.findViewById(R.id.btn_redeem).performClick();
        Screens.settle();
        assertEquals("You have already claimed this promo code.", message.getText().toString());
    }
}
