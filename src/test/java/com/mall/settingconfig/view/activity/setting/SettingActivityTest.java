/*
 * Checks the settings screen against a server started once for the class, with each test signing a
 * member up and in first. The push tests compare the switch with the setting read back from the
 * server and, when online, with the copy cached in shared preferences. Without a network, the
 * switch must fall back and the server must stay unchanged. The fingerprint tests drive
 * Robolectric's fingerprint, permission and account shadows and read dialogs through the message
 * helper. Switching on walks through permission, enrollment and a sign-in prompt. Switching off
 * needs a successful fingerprint before the stored account is dropped.
 */
package com.mall.settingconfig.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.mall.user.view.LoginActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import app.auth.AccountHelperKt;
import app.model.member.UserModel;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** The settings screen shows the version and the push setting, and saves the switch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingActivityTest {
    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    @Test
    public void showsVersionAndPushSettingAndSavesTheSwitch() throws Exception {
        UserModel me = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        TextView version = screen.findViewById(R.id.app_version);
        // Matches "Version ", then one run of non-space characters; the prefix alone, or two words
        // after it, fails.
        assertTrue(version.getText().toString(), version.getText().toString().matches("Version \\S+"));
        SwitchCompat push = screen.findViewById(R.id.notification_status);
        // A newly signed-up member starts with push on, and the tap below turns it off.
        assertTrue(push.isChecked());

        push.performClick();
        Screens.settle();
        JsonObject saved = SettingsSetup.call("GET", "user/api/setting", me.getAccessToken(), null).getAsJsonObject();
        assertFalse(saved.get("notificationStatus").getAsBoolean());
        // The screen reloaded the setting and keeps it for the next time it opens offline.
        assertFalse(push.isChecked());
        // Read with an empty default, so a missing cache entry fails the check below instead of
        // throwing.
        String cached = RuntimeEnvironment.getApplication().getSharedPreferences("my_prefs.xml", 0).getString("setting", "");
        assertTrue(cached, cached.contains("false"));
    }

    @Test
    public void pushSwitchWithoutConnectionGoesBackToTheSavedSetting() throws Exception {
        UserModel me = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        SwitchCompat push = screen.findViewById(R.id.notification_status);
        // The network goes away only after the screen has started, so only the tap runs offline.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        push.performClick();
        Screens.settle();
        assertTrue(push.isChecked());
        // The server still holds true, so the offline tap left the saved setting unchanged.
        assertTrue(SettingsSetup.call("GET", "user/api/setting", me.getAccessToken(), null).getAsJsonObject().get("notificationStatus").getAsBoolean());
    }

    /**
     * Reads the message view of an androidx AlertDialog. Callers cast ShadowDialog's latest dialog
     * to that type, which throws ClassCastException if the latest dialog is of another kind.
     */
    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void fingerprintSwitchNeedsPermissionAndFingerprintThenAsksToSignInAgain() throws Exception {
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        // Hardware is reported before the screen starts, ahead of the visibility check below.
        fingerprints.setIsHardwareDetected(true);
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        SwitchCompat fingerprint = screen.findViewById(R.id.switch_fingerprint_login);
        assertEquals(View.VISIBLE, fingerprint.getVisibility());
        assertFalse(fingerprint.isChecked());

        // The three taps below meet one condition at a time. Without the permission, the
        // permission error shows and the switch stays off. With the permission but no enrolled
        // finger, the enrollment error shows. With both, the activation prompt appears.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.USE_FINGERPRINT);
        fingerprint.performClick();
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.error_biometric_permission), message(asked));
        assertFalse(fingerprint.isChecked());
        asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // Confirming the permission dialog sends the member to the system security settings, which
        // is checked by the intent's action string.
        assertEquals("android.settings.SECURITY_SETTINGS", shadowOf(screen).getNextStartedActivity().getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        fingerprint.performClick();
        assertEquals(screen.getString(R.string.error_no_fingerprint_registered), message((AlertDialog) ShadowDialog.getLatestDialog()));

        fingerprints.setHasEnrolledFingerprints(true);
        fingerprint.performClick();
        asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.activate_fingerprint_message), message(asked));
        // Confirming activation leads to the sign-in screen, which is checked by the started
        // component's class name.
        asked.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fingerprintSwitchOffTakesTheFingerAndDropsTheStoredAccount() throws Exception {
        String phone = SettingsSetup.newPhone();
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, phone);
        Bundle prefix = new Bundle();
        prefix.putString("PREFIX", "+65");
        // The account name is the phone with its first three characters dropped, e.g.
        // "+6500000000" becomes "00000000". The type is the app's package, and PREFIX holds "+65"
        // as user data.
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(
                new Account(phone.substring(3), "com.onegalleface.ogf"), Members.PASSWORD, prefix);
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        SwitchCompat fingerprint = screen.findViewById(R.id.switch_fingerprint_login);
        // With that account stored and hardware present, the switch starts on, unlike the earlier
        // test where no account was added.
        assertTrue(fingerprint.isChecked());

        fingerprint.performClick();
        Screens.settle();
        // Tapping the switch off asks for a fingerprint. The shadow then reports a match, and the
        // second settle lets the screen act on it before the account, switch and toast are
        // checked.
        fingerprints.authenticationSucceeds();
        Screens.settle();
        assertFalse(AccountHelperKt.hasStoredAccount(screen));
        assertFalse(fingerprint.isChecked());
        assertEquals(screen.getString(R.string.fingerprint_login_disabled), ShadowToast.getTextOfLatestToast());
    }
}
