/*
 * Goes through the forgotten-password path from the login screen: the phone gets a type 2 code,
 * the code opens the new-password screen, and the new password then signs the member in. Each
 * screen is reached through nextForResult with the request code it is started with: 6 for the
 * forgot screen, 661 for verification, 6601 for the new password. The test ends by checking that a
 * session token and the member's user record are in prefs.
 */
package com.mall.user.view;

import static app.testing.UserSetup.completedMember;
import static app.testing.UserSetup.context;
import static app.testing.UserSetup.enterCode;
import static app.testing.UserSetup.newPhone;
import static app.testing.UserSetup.nextForResult;
import static app.testing.UserSetup.prefs;
import static app.testing.UserSetup.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.testing.Screens;
import app.testing.UserSetup;
import app.ui.binding2.PasswordChangeBindingBase;

/** Forgotten password: code type 2, reset token, a new password, and signing in with it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ForgotPasswordTest {
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    @Test
    public void resetThePasswordAndSignInWithIt() throws Exception {
        String phone = newPhone();
        completedMember(phone);
        // Clears the session that completedMember may have stored, so the login screen starts for
        // a guest.
        prefs().edit().remove("user").remove("token").remove("refreshToken").commit();
        LoginActivity login = (LoginActivity) Screens.start(new Intent(context(), LoginActivity.class));
        login.mBinding.titleText.performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) nextForResult(login, 6);
        // The forgot screen takes the phone without its first three characters.
        forgot.mBinding.inputField.setText(phone.substring(3));
        forgot.mBinding.labelView.performClick();
        Screens.settle();
        String code = server.otp(phone, 2);
        assertNotNull("code type 2 sent", code);
        PhoneVerificationActivity verify = (PhoneVerificationActivity) nextForResult(forgot, 661);
        enterCode(verify, code);

        // A correct code leads on to the new-password screen under request code 6601.
        CreateNewPasswordActivity create = (CreateNewPasswordActivity) nextForResult(verify, 6601);
        PasswordChangeBindingBase form = UserSetup.binding(create);
        form.newPasswordInput.setText("Fresh123!");
        form.confirmPasswordInput.setText("Fresh123!");
        form.submitButton.performClick();
        Screens.settle();
        assertEquals(context().getString(R.string.message_new_password_set), ShadowToast.getTextOfLatestToast());

        // After the toast, the new-password screen starts the login screen again, and the test
        // runs that intent to sign in.
        LoginActivity again = (LoginActivity) Screens.start(shadowOf(create).getNextStartedActivity());
        // The field named codeInput takes the phone digits and phoneInput takes the password, as
        // in the other sign-in tests.
        again.mBinding.codeInput.setText(phone.substring(3));
        again.mBinding.phoneInput.setText("Fresh123!");
        again.mBinding.nextButton.performClick();
        Screens.settle();
        assertNotNull(prefs().getString("token", null));
        assertTrue(prefs().getString("user", "").contains(phone));
    }
}
