package com.mall.user.view;

import static app.testing.UserSetup.completedMember;
import static app.testing.UserSetup.context;
import static app.testing.UserSetup.newPhone;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.mall.wallet.view.myqr.MyInterestActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.testing.Members;
import app.testing.Screens;
import app.testing.UserSetup;

/**
 * After the first-time profile the address screen looks the postal code up, saves
 * the address and goes on to the interests, whose first save keeps it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyAddressActivityTest {
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    @Test
    public void postalCodeLookupFillsTheStreetAndTheAddressIsSaved() throws Exception {
        String phone = newPhone();
        String token = completedMember(phone).getAccessToken();
        // the stand-in server sends no address object for a member who never saved one; the screen edits the one it gets
        UserSetup.call("PUT", "user/api/user/update/address", token, "{\"country\":\"Singapore\"}");
        Members.signIn(context(), UserSetup.server, phone);
        // as ViewQrActivity opens it for a first-time profile (next screen 342: interests)
        MyAddressActivity address = (MyAddressActivity) Screens.start(new Intent(context(), MyAddressActivity.class)
                .putExtra("is_first_update_profile", true).putExtra("next_screen_code", 342)
                .putExtra("need_validate_postcode", true));
        address.binding.fieldThreeInput.setText("098585");
        Screens.settle();
        assertEquals("1 Harbourfront Square", String.valueOf(address.binding.fieldFourInput.getText()));
        address.binding.titleView.performClick();
        Screens.settle();

        JsonObject saved = UserSetup.profile().getAsJsonObject("address");
        assertEquals("098585", saved.get("postalCode").getAsString());
        assertEquals("1 Harbourfront Square", saved.get("street1").getAsString());
        assertEquals("Harbourfront Walk", saved.get("street2").getAsString());
        Intent next = shadowOf(address).getNextStartedActivityForResult().intent;
        assertEquals(MyInterestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("first_time_update", false));

        // the interests screen sends an empty address with the chosen interests: the saved address stays
        MyInterestActivity interests = (MyInterestActivity) Screens.start(next);
        interests.mBinding.tagLayout.getChildAt(0).performClick();
        interests.mBinding.getRoot().findViewById(com.onegalleface.ogf.R.id.nextBtn).performClick();
        Screens.settle();
        assertEquals("098585", UserSetup.profile().getAsJsonObject("address").get("postalCode").getAsString());
    }
}
