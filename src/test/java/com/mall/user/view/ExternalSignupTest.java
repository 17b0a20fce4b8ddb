/*
 * Tests sign-up after a first Google sign-in, from a Google account the server does not know to a
 * verified phone. verifyPhoneAfterGoogle clears the session, sets a test Google account, fakes the
 * Google screen's OK result, fills the sign-up form and enters the type 3 code. The tests then
 * follow the request codes each screen opens: 6604 to date of birth for a phone that is already a
 * member's, 6601 to profile completion for a new one. Results travel back with giveBack, and the
 * server profile is read to check the phone and the linked Google account.
 */
package com.mall.user.view;

import static app.testing.UserSetup.completedMember;
import static app.testing.UserSetup.context;
import static app.testing.UserSetup.enterCode;
import static app.testing.UserSetup.giveBack;
import static app.testing.UserSetup.newPhone;
import static app.testing.UserSetup.nextForResult;
import static app.testing.UserSetup.pickMonth;
import static app.testing.UserSetup.prefs;
import static app.testing.UserSetup.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.testing.Screens;
import app.testing.UserSetup;
import app.ui.binding2.ProfileDetailBinding;

/**
 * The external sign-up after a first Google sign-in: the phone is verified with code type 3; a phone that
 * is already a member's goes through the date-of-birth check to that member's session, a new one to profile completion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExternalSignupTest {
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    /** Signs in with a Google account the server has not seen and enters the phone on the sign-up screen it opens. */
    private static PhoneVerificationActivity verifyPhoneAfterGoogle(String googleId, String phone) throws Exception {
        // Removing the session keys makes the login screen act for a guest, whatever an earlier
        // test left in prefs.
        prefs().edit().remove("user").remove("token").remove("refreshToken").commit();
        GoogleSignIn.setTestAccount(new GoogleSignInAccount(googleId, "token-" + googleId, googleId + "@example.com", "G User"));
        LoginActivity login = (LoginActivity) Screens.start(new Intent(context(), LoginActivity.class));
        login.mBinding.cancelButton.performClick();
        Screens.settle();
        // Hands an OK result back for the Google sign-in screen the login started, so the flow
        // goes on with the test account without running that screen.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        Screens.settle();
        // An unknown Google id sends the login to sign-up with request code 6.
        SignupActivity signup = (SignupActivity) nextForResult(login, 6);
        // The first three characters of the phone are cut off and the rest goes into the field
        // named confirmPasswordInput. The field names of this form are used as they stand.
        signup.mBinding.confirmPasswordInput.setText(phone.substring(3));
        signup.mBinding.passwordInput.setText("Passw0rd!");
        signup.mBinding.nameInput.setText("Passw0rd!");
        signup.mBinding.rememberCheckBox.setChecked(true);
        signup.mBinding.signUpButton.performClick();
        Screens.settle();
        // Reads from the test server the code of type 3 it sent to this phone; null means the
        // sign-up did not ask for one.
        String code = server.otp(phone, 3);
        assertNotNull("code type 3 sent", code);
        PhoneVerificationActivity verify = (PhoneVerificationActivity) nextForResult(signup, 662);
        enterCode(verify, code);
        return verify;
    }

    @Test
    public void aMembersPhoneGoesThroughTheDateOfBirthToTheSession() throws Exception {
        String phone = newPhone();
        completedMember(phone);
        PhoneVerificationActivity verify = verifyPhoneAfterGoogle("g-600", phone);
        // completedMember has already registered this phone, so verification asks for the date of
        // birth under request code 6604.
        DobRegisterActivity dob = (DobRegisterActivity) nextForResult(verify, 6604);
        ProfileDetailBinding binding = UserSetup.binding(dob);
        binding.titleView.performClick();
        Screens.settle();
        // Picks year 1990 and the month argument 5 in the date picker that the title view opened;
        // the value view then submits the date.
        pickMonth(dob, 1990, 5);
        binding.valueView.performClick();
        Screens.settle();
        // Returns the date-of-birth screen's result to verification, which passes
        // redirect_and_finish 1 on and closes.
        giveBack(dob, verify, 6604);
        assertTrue("verification passes the date-of-birth result on", verify.isFinishing());
        assertEquals(1, shadowOf(verify).getResultIntent().getIntExtra("redirect_and_finish", 0));
        JsonObject user = UserSetup.profile();
        assertEquals(phone, user.get("phoneNumber").getAsString());
        // The profile's oAuths list must now name Google, showing the Google account was linked to
        // the existing member.
        assertTrue(user.get("oAuths").toString().contains("Google"));
    }

    @Test
    public void aNewPhoneGoesToProfileCompletion() throws Exception {
        String phone = newPhone();
        PhoneVerificationActivity verify = verifyPhoneAfterGoogle("g-601", phone);
        assertEquals(SignupProfileActivity.class, nextForResult(verify, 6601).getClass());
        assertEquals(phone, UserSetup.profile().get("phoneNumber").getAsString());
    }
}
