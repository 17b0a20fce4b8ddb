/*
 * Checks the Google and Facebook sign-in paths of LoginActivity using the libraries' test
 * accounts. Each test starts the provider's flow from a button and feeds its result back through
 * receiveResult. assertExternalSignUpStarts then checks what both paths share: a stored session, a
 * SignupActivity with code type 3, a readable badge and a device the server registered. Each test
 * starts signed out.
 */
package com.mall.user.view;

import static app.testing.UserSetup.context;
import static app.testing.UserSetup.nextForResult;
import static app.testing.UserSetup.prefs;
import static app.testing.UserSetup.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import app.storage.DeviceIdStore;
import app.testing.Screens;
import app.testing.UserSetup;

/**
 * Signing in with Google and with Facebook through their stand-ins. A first sign-in gets a session from
 * ExternalLogin and goes on to the external sign-up (code type 3).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SocialSignInTest {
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
        prefs().edit().remove("user").remove("token").remove("refreshToken").commit();
    }

    /**
     * The SignupActivity is reached through nextForResult with 6. The device check uses the id
     * DeviceIdStore gives for this context.
     */
    private static void assertExternalSignUpStarts(LoginActivity login) throws Exception {
        assertNotNull("session stored", prefs().getString("token", null));
        SignupActivity signup = (SignupActivity) nextForResult(login, 6);
        assertEquals(3, signup.getOtpType());
        // the badge of the sign-in that the form continues stands out from its background
        TextView badge = signup.mBinding.passwordStrengthText;
        // The cast needs the badge background to be a ColorDrawable; any other drawable would make
        // this line throw.
        assertNotEquals(badge.getCurrentTextColor(), ((ColorDrawable) badge.getBackground()).getColor());
        // the session was opened for this device
        assertNotNull(server.registeredDevice(DeviceIdStore.getDeviceId(context())));
    }

    @Test
    public void googleSignIn() throws Exception {
        GoogleSignIn.setTestAccount(new GoogleSignInAccount("g-100", "gtoken-100", "g@example.com", "G User"));
        LoginActivity login = (LoginActivity) Screens.start(new Intent(context(), LoginActivity.class));
        // On this screen cancelButton starts the Google flow, and 99 is the request code it must
        // use.
        login.mBinding.cancelButton.performClick();
        Screens.settle();
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(99, google.requestCode);
        // An empty intent with RESULT_OK stands for Google's answer; the account itself comes from
        // setTestAccount.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, new Intent());
        Screens.settle();
        assertExternalSignUpStarts(login);
    }

    @Test
    public void facebookSignIn() throws Exception {
        LoginManager.setTestAccount("fb-token-1", "fb-1", Arrays.asList("email", "public_profile", "user_friends"));
        LoginActivity login = (LoginActivity) Screens.start(new Intent(context(), LoginActivity.class));
        login.mBinding.submitButton.performClick();
        Screens.settle();
        ShadowActivity.IntentForResult facebook = shadowOf(login).getNextStartedActivityForResult();
        // FacebookActivity is built from the intent login started and set up. Its result code and
        // intent are then handed to login, as though the Facebook page had finished.
        Activity page = Robolectric.buildActivity(FacebookActivity.class, facebook.intent).setup().get();
        shadowOf(login).receiveResult(facebook.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        Screens.settle();
        assertExternalSignUpStarts(login);
    }
}
