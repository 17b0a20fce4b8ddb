/*
 * Tests the login screen opened from home and signing in with phone and password. The server's
 * answer decides the route: a session stored in prefs, an error dialog, or profile completion. The
 * @Before hook clears the session keys so every test starts as a guest, and signIn fills the form
 * the same way each time. Results from login are handed back to home with giveBack to check that
 * home restarts on page position 1.
 */
package com.mall.user.view;

import static app.testing.UserSetup.completedMember;
import static app.testing.UserSetup.context;
import static app.testing.UserSetup.dialogMessage;
import static app.testing.UserSetup.giveBack;
import static app.testing.UserSetup.newPhone;
import static app.testing.UserSetup.nextForResult;
import static app.testing.UserSetup.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mall.onegalleface.view.home.HomeActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.testing.Members;
import app.testing.Screens;
import app.testing.UserSetup;

/** The sign-in screen opened from home, and signing in with phone and password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginActivityTest {
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    /** A guest: the app keeps no session. */
    @Before
    public void signedOut() {
        prefs().edit().remove("user").remove("token").remove("refreshToken").commit();
    }

    /**
     * codeInput takes the phone without its first three characters and phoneInput takes the
     * password, as this screen's fields are named.
     */
    private static void signIn(LoginActivity login, String phone, String password) {
        login.mBinding.codeInput.setText(phone.substring(3));
        login.mBinding.phoneInput.setText(password);
        login.mBinding.nextButton.performClick();
        Screens.settle();
    }

    @Test
    public void signInFromHomeWithPhoneAndPassword() throws Exception {
        String phone = newPhone();
        completedMember(phone);
        // Clears again after the member setup, so home starts as a guest even if that setup stored
        // a session.
        signedOut();
        HomeActivity home = (HomeActivity) Screens.start(new Intent(context(), HomeActivity.class));
        // onReset on a guest home opens login with request code 6.
        home.onReset();
        LoginActivity login = (LoginActivity) nextForResult(home, 6);
        // Three dial code options are offered and +65 is chosen first.
        assertEquals(3, login.getCredentials().options.size());
        assertEquals("+65", login.getCredentials().selected.getDialCode());
        assertEquals(View.VISIBLE, login.mBinding.nextButton.getVisibility());

        signIn(login, phone, Members.PASSWORD);
        assertNotNull(prefs().getString("token", null));
        assertNotNull(prefs().getString("refreshToken", null));
        assertTrue(prefs().getString("user", "").contains(phone));
        // Success sets redirect_and_finish to 1, which tells home to restart.
        assertEquals(1, shadowOf(login).getResultIntent().getIntExtra("redirect_and_finish", 0));
        giveBack(login, home, 6);
        Intent restarted = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restarted.getComponent().getClassName());
        // Home restarts itself with page_position 1 instead of staying on its first page.
        assertEquals(1, restarted.getIntExtra("page_position", 0));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndTheAccountsFlagsRoute() throws Exception {
        String phone = newPhone();
        // signUpAndIn leaves the member's first-time profile unfinished, so a correct password
        // later routes to profile completion.
        Members.signUpAndIn(context(), UserSetup.server, phone);
        signedOut();
        LoginActivity login = (LoginActivity) Screens.start(new Intent(context(), LoginActivity.class));
        signIn(login, phone, "Wrong123!");
        String error = dialogMessage();
        // The dialog shows the server's own error text, and no token is stored.
        assertTrue(error, error != null && error.contains("The phone number or password is incorrect."));
        assertEquals(null, prefs().getString("token", null));

        // a member whose first-time profile is not done yet goes to profile completion
        signIn(login, phone, Members.PASSWORD);
        Activity next = nextForResult(login, 6);
        assertEquals(SignupProfileActivity.class, next.getClass());
        assertEquals(phone, next.getIntent().getStringExtra("phoneNumber"));
    }
}
