/*
 * Checks that resending a one-time code during sign-up replaces the earlier one, and that the
 * replaced code is refused. The sign-up form is filled and sent so that the server holds a type 1
 * code. Control then passes through nextForResult to the verification screen, which resends. The
 * old code must bring up the server's error dialog and leave no token, while the new one moves on
 * to SignupProfileActivity. The server is started once for the class and stopped after it.
 */
package com.mall.user.view;

import static app.testing.UserSetup.context;
import static app.testing.UserSetup.dialogMessage;
import static app.testing.UserSetup.enterCode;
import static app.testing.UserSetup.newPhone;
import static app.testing.UserSetup.nextForResult;
import static app.testing.UserSetup.prefs;
import static app.testing.UserSetup.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.testing.Screens;
import app.testing.UserSetup;

/** Resending a one-time code, and a code that is no longer valid showing the server's error. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneVerificationTest {
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    @Test
    public void resendReplacesTheCodeAndTheOldOneIsRefused() throws Exception {
        // Clearing user, token and refreshToken first means the later null token check can only
        // reflect what the refused code did.
        prefs().edit().remove("user").remove("token").remove("refreshToken").commit();
        String phone = newPhone();
        SignupActivity signup = (SignupActivity) Screens.start(new Intent(context(), SignupActivity.class)
                .putExtra("otp_type", 1).putExtra("register_type", 0));
        signup.mBinding.confirmPasswordInput.setText(phone.substring(3));
        signup.mBinding.passwordInput.setText("Passw0rd!");
        signup.mBinding.nameInput.setText("Passw0rd!");
        signup.mBinding.rememberCheckBox.setChecked(true);
        signup.mBinding.signUpButton.performClick();
        Screens.settle();
        // Read before the resend so it can be entered afterwards; server.otp gives the type 1 code
        // the server holds for this phone at this point.
        String first = server.otp(phone, 1);
        PhoneVerificationActivity verify = (PhoneVerificationActivity) nextForResult(signup, 662);

        verify.binding.resendText.performClick();
        Screens.settle();
        String second = server.otp(phone, 1);
        // Unequal values show the resend created a new code rather than sending the same one
        // again.
        assertNotEquals(first, second);
        enterCode(verify, first);
        String error = dialogMessage();
        assertTrue(error, error != null && error.contains("The verification code is incorrect."));
        // A refused code must not store a session.
        assertNull(prefs().getString("token", null));

        enterCode(verify, second);
        assertEquals(SignupProfileActivity.class, nextForResult(verify, 6601).getClass());
    }
}
