/*
 * Robolectric tests of fingerprint enrolment on the sign-in screen and of signing in later with
 * the enrolled finger. Before each test the fingerprint manager's shadow reports a sensor with one
 * finger, the permission is granted, and the saved user and tokens are removed so the app starts
 * as a guest; tests call the same setup again before reopening the sign-in screen. fingerOnSensor
 * finds the fingerprint dialog, checks it is showing and makes the shadow report a successful
 * match. One test enrols after a password sign-in and then signs in by finger; the other stores an
 * account whose password the server no longer accepts and checks that a failed finger sign-in
 * removes it.
 */
package app.fingerprint;

import static app.testing.UserSetup.completedMember;
import static app.testing.UserSetup.context;
import static app.testing.UserSetup.dialogMessage;
import static app.testing.UserSetup.newPhone;
import static app.testing.UserSetup.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mall.user.view.LoginActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.auth.AccountHelperKt;
import app.testing.Members;
import app.testing.Screens;
import app.testing.UserSetup;

/**
 * Fingerprint enrolment after sign-in and fingerprint sign-in. The fingerprint dialog makes its key in
 * the device's keystore (the stand-in AndroidKeyStore that the shared setup registers) and asks the sensor for a
 * finger; the test puts the enrolled finger on the sensor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FingerprintSignInTest {
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    /** A phone with a fingerprint sensor, one finger enrolled and the permission granted; a guest. */
    @Before
    public void phoneWithFinger() {
        // Shadow.extract reaches the Robolectric shadow behind the system FingerprintManager,
        // which is where the sensor's answers are set.
        ShadowFingerprintManager sensor = Shadow.extract(context().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // commit writes the removals synchronously, before any screen reads these preferences.
        prefs().edit().remove("user").remove("token").remove("refreshToken").commit();
    }

    /** The fingerprint dialog shows and the sensor recognises the finger put on it. */
    private static void fingerOnSensor(LoginActivity login) {
        // The dialog is added under the empty tag, so it is looked up by "".
        FingerprintDialogFragment dialog = (FingerprintDialogFragment) login.getSupportFragmentManager().findFragmentByTag("");
        assertNotNull("no fingerprint dialog", dialog);
        assertTrue(dialog.getDialog().isShowing());
        ShadowFingerprintManager sensor = Shadow.extract(context().getSystemService(FingerprintManager.class));
        // Success is delivered to the pending authentication, so this must come after the dialog
        // has started listening.
        sensor.authenticationSucceeds();
        Screens.settle();
    }

    @Test
    public void enrolAfterSignInAndSignInWithTheFingerLater() throws Exception {
        String phone = newPhone();
        completedMember(phone);
        // Run again after completedMember so the screen opens with no saved user or tokens.
        phoneWithFinger();
        LoginActivity login = (LoginActivity) Screens.start(new Intent(context(), LoginActivity.class));
        // The phone number without its three-character prefix, +65 as checked below, goes into
        // codeInput and the password into phoneInput.
        login.mBinding.codeInput.setText(phone.substring(3));
        login.mBinding.phoneInput.setText(Members.PASSWORD);
        login.mBinding.nextButton.performClick();
        Screens.settle();
        // After the password sign-in the app asks whether to enable fingerprint sign-in; its
        // positive button accepts and leads to the fingerprint dialog.
        assertEquals(context().getString(R.string.biometric_enable_message), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        fingerOnSensor(login);
        // Account name, prefix and password are checked only after the finger was recognised.
        assertEquals(phone.substring(3), AccountHelperKt.getAccountName(context()));
        assertEquals("+65", AccountHelperKt.getAccountPrefix(context()));
        assertEquals(Members.PASSWORD, AccountHelperKt.getAccountPassword(context()));
        // The same result extra is checked again after the finger sign-in below.
        assertEquals(1, shadowOf(login).getResultIntent().getIntExtra("redirect_and_finish", 0));

        // later, signed out: the sign-in screen asks for the finger on opening and signs in with the stored account
        phoneWithFinger();
        LoginActivity again = (LoginActivity) Screens.start(new Intent(context(), LoginActivity.class));
        fingerOnSensor(again);
        // A saved token and a saved user containing the phone show the stored account was used to
        // sign in.
        assertNotNull(prefs().getString("token", null));
        assertTrue(prefs().getString("user", "").contains(phone));
        assertEquals(1, shadowOf(again).getResultIntent().getIntExtra("redirect_and_finish", 0));
    }

    @Test
    public void aRefusedFingerprintSignInDropsTheStoredAccount() throws Exception {
        String phone = newPhone();
        String token = completedMember(phone).getAccessToken();
        // The account is put into AccountManager directly, password and PREFIX user data included,
        // without going through the enrolment dialogs.
        android.accounts.Account account = new android.accounts.Account(phone.substring(3), "com.onegalleface.ogf");
        android.os.Bundle prefix = new android.os.Bundle();
        prefix.putString("PREFIX", "+65");
        android.accounts.AccountManager.get(context()).addAccountExplicitly(account, Members.PASSWORD, prefix);
        // the password was changed on another phone: the server answers code 8 to the stored one
        UserSetup.call("PUT", "user/api/user/changepassword", token, "{\"OldPassword\":\"" + Members.PASSWORD
                + "\",\"NewPassword\":\"Other123!\"}");
        phoneWithFinger();
        LoginActivity login = (LoginActivity) Screens.start(new Intent(context(), LoginActivity.class));
        fingerOnSensor(login);
        // After the refusal the stored account is gone, the close image is hidden, a failure toast
        // shows and no token is saved.
        assertFalse(AccountHelperKt.hasStoredAccount(context()));
        assertEquals(View.GONE, login.mBinding.closeImage.getVisibility());
        assertEquals(context().getString(R.string.error_biometric_login_failed), ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("token", null));
    }
}
