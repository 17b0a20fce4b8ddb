/*
 * Drives sign-up from the form through the one-time code to the completed profile, and checks that
 * a form breaking a rule sends no code. fill submits the form and completeProfile submits the
 * profile, each settling before the test reads results. Results travel back down the screen chain
 * through giveBack. The saved member is then checked on the server, and the session in prefs is
 * checked too. Each test starts signed out.
 */
package com.mall.user.view;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.testing.Members;
import app.testing.Screens;
import app.testing.UserSetup;

/** Signing up from home's join button through the one-time code to the completed profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignupActivityTest {
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    @Before
    public void signedOut() {
        // Without this, a token left by an earlier test would make the token assertions pass on
        // their own.
        prefs().edit().remove("user").remove("token").remove("refreshToken").commit();
    }

    /** Opened as home's join button opens it (HomeActivity.onRefresh). */
    private static SignupActivity openSignUp() throws Exception {
        return (SignupActivity) Screens.start(new Intent(context(), SignupActivity.class)
                .putExtra("otp_type", 1).putExtra("register_type", 0));
    }

    /**
     * The phone number without its first three characters goes into confirmPasswordInput, the
     * password into passwordInput and the confirmation into nameInput. Settling after the click
     * lets validation and any request finish before the caller asserts.
     */
    private static void fill(SignupActivity signup, String phone, String password, String confirm, boolean consent) {
        signup.mBinding.confirmPasswordInput.setText(phone.substring(3));
        signup.mBinding.passwordInput.setText(password);
        signup.mBinding.nameInput.setText(confirm);
        signup.mBinding.rememberCheckBox.setChecked(consent);
        signup.mBinding.signUpButton.performClick();
        Screens.settle();
    }

    @Test
    public void signUpWithCodeAndCompleteTheProfile() throws Exception {
        String phone = newPhone();
        SignupActivity signup = openSignUp();
        fill(signup, phone, Members.PASSWORD, Members.PASSWORD, true);
        String code = server.otp(phone, 1);
        assertNotNull("code type 1 sent", code);
        PhoneVerificationActivity verify = (PhoneVerificationActivity) nextForResult(signup, 662);
        enterCode(verify, code);
        // The token is stored as soon as the code is accepted, before the profile is filled.
        assertNotNull(prefs().getString("token", null));

        SignupProfileActivity profile = (SignupProfileActivity) nextForResult(verify, 6601);
        profile.mBinding.mEmailEdit.setText("ann.lee@example.com");
        // The email is set separately because completeProfile never touches the email field.
        completeProfile(profile, "Ann", "Lee", R.id.female, 1990, 5);
        assertEquals(901, shadowOf(profile).getResultIntent().getIntExtra("redirect_and_finish", 0));
        // The result is handed from the profile to verify with 6601, then from verify to signup
        // with 662. signup finishing with the same 901 extra shows the value was passed along at
        // each step.
        giveBack(profile, verify, 6601);
        giveBack(verify, signup, 662);
        assertTrue(signup.isFinishing());
        assertEquals(901, shadowOf(signup).getResultIntent().getIntExtra("redirect_and_finish", 0));

        JsonObject saved = UserSetup.profileOf(phone);
        assertEquals("Ann", saved.get("firstName").getAsString());
        assertEquals("Lee", saved.get("lastName").getAsString());
        // The female choice is saved as gender 2, and picking year 1990 and month 5 is saved as
        // dob 1990-05-01, with the day as 01.
        assertEquals(2, saved.get("gender").getAsInt());
        assertEquals("1990-05-01", saved.get("dob").getAsString());
        assertTrue(saved.get("profileCompleted").getAsBoolean());
        // the new member stays signed in (SignupProfileSaveObserver keeps the session the answer carries)
        assertNotNull("signed out after the profile", prefs().getString("token", null));
        assertEquals(phone, UserSetup.profile().get("phoneNumber").getAsString());
    }

    // A new member completes the profile without an email: the email is optional, so the profile is saved.
    @Test
    public void completeTheProfileWithoutAnEmail() throws Exception {
        String phone = newPhone();
        SignupActivity signup = openSignUp();
        fill(signup, phone, Members.PASSWORD, Members.PASSWORD, true);
        PhoneVerificationActivity verify = (PhoneVerificationActivity) nextForResult(signup, 662);
        enterCode(verify, server.otp(phone, 1));

        SignupProfileActivity profile = (SignupProfileActivity) nextForResult(verify, 6601);
        // No email is entered here, so the save must succeed with the email field empty.
        completeProfile(profile, "Bo", "Tan", R.id.male, 1988, 3);
        JsonObject saved = UserSetup.profileOf(phone);
        assertTrue(saved.toString(), saved.get("profileCompleted").getAsBoolean());
        assertEquals("Bo", saved.get("firstName").getAsString());
        assertEquals(901, shadowOf(profile).getResultIntent().getIntExtra("redirect_and_finish", 0));
    }

    /** Names, gender and date of birth filled in, consent ticked, and the profile sent. */
    private static void completeProfile(SignupProfileActivity profile, String first, String last, int gender,
            int year, int month) {
        // The first name goes into mPasswordEdit and the last name into mCodeEdit, as the profile
        // screen binds them.
        profile.mBinding.mPasswordEdit.setText(first);
        profile.mBinding.mCodeEdit.setText(last);
        profile.mBinding.mRadioGroup.check(gender);
        // Clicking mTitleText and settling comes before pickMonth, which chooses the year and
        // month.
        profile.mBinding.mTitleText.performClick();
        Screens.settle();
        pickMonth(profile, year, month);
        profile.mBinding.mRememberCheckBox.setChecked(true);
        // The click on mSubtitleText sends the profile. The consent box must already be ticked.
        profile.mBinding.mSubtitleText.performClick();
        Screens.settle();
    }

    @Test
    public void noCodeIsSentUntilThePasswordRulesAndConsentAreMet() throws Exception {
        String phone = newPhone();
        SignupActivity signup = openSignUp();
        // Each of the three submissions breaks a single rule, so each error can be matched to its
        // cause. The first has a password without the required format, the second a mismatched
        // confirmation, and the third has consent unticked.
        fill(signup, phone, "weakpass", "weakpass", true);
        assertEquals(context().getString(R.string.password_format_error), String.valueOf(signup.mBinding.emailLayout.getError()));
        fill(signup, phone, "Passw0rd!", "Passw0rd?", true);
        assertEquals(context().getString(R.string.error_match_password), String.valueOf(signup.mBinding.nameLayout.getError()));
        fill(signup, phone, "Passw0rd!", "Passw0rd!", false);
        assertEquals(context().getString(R.string.error_agree_consent), ShadowToast.getTextOfLatestToast());
        // A null code after all three attempts shows that none of them reached the code request.
        assertNull(server.otp(phone, 1));
    }
}
