/*
 * Tests three profile settings screens against the test server, each for a member made by
 * completedMember. The change password test must first see the server's error for a wrong current
 * password. The correct one must then show the success toast, drop the account stored through
 * AccountManager and let the new password log in. The change phone number test goes through the
 * prefix popup, the send dialog and the type 4 code. The newsletters test turns off email only and
 * checks both switches on the server and in prefs.
 */
package com.mall.user.view.profile.change;

import static app.testing.UserSetup.completedMember;
import static app.testing.UserSetup.context;
import static app.testing.UserSetup.dialogMessage;
import static app.testing.UserSetup.enterCode;
import static app.testing.UserSetup.giveBack;
import static app.testing.UserSetup.newPhone;
import static app.testing.UserSetup.nextForResult;
import static app.testing.UserSetup.prefs;
import static app.testing.UserSetup.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.mall.user.view.PhoneVerificationActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.auth.AccountHelperKt;
import app.signup.dialog.OtpSendDialog;
import app.testing.Members;
import app.testing.Screens;
import app.testing.UserSetup;

/**
 * The profile settings rows: change password, change phone number (code type 4), and the email and SMS
 * newsletters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileSettingsChangesTest {
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    @Test
    public void changePasswordDropsTheStoredFingerprintAccount() throws Exception {
        String phone = newPhone();
        completedMember(phone);
        // With fingerprint hardware reported present and an account stored under the app's account
        // type, a password change can act on that account. The account uses the phone number
        // without its first three characters and PREFIX +65.
        ShadowFingerprintManager sensor = Shadow.extract(context().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        Bundle prefix = new Bundle();
        prefix.putString("PREFIX", "+65");
        AccountManager.get(context()).addAccountExplicitly(new Account(phone.substring(3), "com.onegalleface.ogf"), Members.PASSWORD, prefix);

        ChangePasswordActivity change = (ChangePasswordActivity) Screens.start(new Intent(context(), ChangePasswordActivity.class));
        change.mBinding.passwordInput.setText("Wrong123!");
        change.mBinding.newPasswordInput.setText("Newpass1!");
        change.mBinding.confirmPasswordInput.setText("Newpass1!");
        change.mBinding.submitButton.performClick();
        Screens.settle();
        // A wrong current password must bring up the server's message in a dialog.
        String error = dialogMessage();
        assertTrue(error, error != null && error.contains("The current password is incorrect."));

        change.mBinding.passwordInput.setText(Members.PASSWORD);
        change.mBinding.submitButton.performClick();
        Screens.settle();
        assertEquals(context().getString(R.string.password_changed_successfully), ShadowToast.getTextOfLatestToast());
        // After the toast, a dialog must offer to activate fingerprint again, and hasStoredAccount
        // must report the stored account gone.
        assertEquals(context().getString(R.string.activate_fingerprint_message_after_change_password), dialogMessage());
        assertFalse(AccountHelperKt.hasStoredAccount(context()));
        // Logs in with the new password directly against the API.
        UserSetup.call("POST", "user/api/auth/login", null, "{\"PhoneNumber\":\"" + phone + "\",\"Password\":\"Newpass1!\"}");
    }

    @Test
    public void changePhoneNumberWithCodeType4() throws Exception {
        completedMember(newPhone());
        String newPhone = newPhone();
        ChangePhoneNumberActivity change = (ChangePhoneNumberActivity) Screens.start(new Intent(context(), ChangePhoneNumberActivity.class));
        change.mBinding.prefixButton.performClick();
        // Item 0 of the prefix popup sets the button to +65, the prefix the number's digits are
        // entered after.
        change.getMPrefixPopup().performItemClick(0);
        Screens.settle();
        assertEquals("+65", String.valueOf(change.mBinding.prefixButton.getText()));
        change.mBinding.phoneNoInput.setText(newPhone.substring(3));
        change.mBinding.nextButton.performClick();
        Screens.settle();
        // The OtpSendDialog must be confirmed before the type 4 code is requested.
        OtpSendDialog send = (OtpSendDialog) change.getSupportFragmentManager().findFragmentByTag("OTPSendDialog");
        send.binding.confirmButton.performClick();
        Screens.settle();
        String code = server.otp(newPhone, 4);
        assertNotNull("code type 4 sent", code);
        PhoneVerificationActivity verify = (PhoneVerificationActivity) nextForResult(change, 5221);
        enterCode(verify, code);
        // verify returns 522 in redirect_and_finish. giveBack then hands it to change, which must
        // finish.
        assertEquals(522, shadowOf(verify).getResultIntent().getIntExtra("redirect_and_finish", 0));
        giveBack(verify, change, 5221);
        assertTrue(change.isFinishing());
        assertEquals(newPhone, UserSetup.profile().get("phoneNumber").getAsString());
    }

    @Test
    public void newslettersShowTheMembersChoiceAndAreSavedPerSwitch() throws Exception {
        completedMember(newPhone());
        EmailAndSMSSettingActivity settings = (EmailAndSMSSettingActivity) Screens.start(
                new Intent(context(), EmailAndSMSSettingActivity.class));
        SwitchCompat email = settings.findViewById(R.id.email_enable);
        SwitchCompat sms = settings.findViewById(R.id.sms_enable);
        // Both switches start on for a completed member.
        assertTrue(email.isChecked() && sms.isChecked());
        // Turning email off asks for confirmation before anything is saved. Only after confirming
        // must the server show email false with SMS still true.
        email.performClick();
        Screens.settle();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("confirmUncheckDialog");
        assertNotNull("uncheck confirmation", confirm);
        confirm.getDialog().findViewById(R.id.confirm_uncheck).performClick();
        Screens.settle();
        JsonObject saved = UserSetup.profile();
        assertFalse(saved.get("emailNewsletterAccepted").getAsBoolean());
        assertTrue(saved.get("smsNewsletterAccepted").getAsBoolean());
        // The member stored in prefs must carry the new email choice as well.
        assertTrue(prefs().getString("user", "").contains("\"emailNewsletterAccepted\":false"));
    }
}
