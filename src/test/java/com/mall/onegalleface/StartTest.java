package com.mall.onegalleface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.mall.onegalleface.view.home.HomeActivity;
import com.mall.settingconfig.view.activity.notification.NotificationActivity;
import com.mall.user.view.LoginActivity;
import com.onegalleface.ogf.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.model.member.UserModel;
import app.storage.GsonHolder;
import app.storage.TokenStore;
import app.storage.UserStore;
import app.testing.Members;
import app.testing.Screens;
import app.testing.ServerSetup;
import app.update.check.ConfigHolder;
import e.g.b.d0.q.k_2;
import server.StandInServer;

/** The start: application, splash and its update check, home with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Set once in startServer and read by the tests that sign members up or read one-time codes.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        ServerSetup.startServer();
        server = ServerSetup.server;
    }

    @AfterClass
    public static void stopServer() {
        ServerSetup.stopServer();
    }

    @After
    public void noRemoteValues() {
        k_2.serverValues.remove("app_version");
        // Clearing the held config makes the next launch read the values again rather than reuse
        // this test's.
        ConfigHolder.remoteConfig = null;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void guestStartEndsOnHomeWithTheMallContent() throws Exception {
        Activity shown = Screens.follow(Screens.launch());
        // Lets the queued work finish so the home list has its rows before they are counted.
        Screens.settle();

        assertTrue(shown instanceof HomeActivity);
        // A guest start still leaves type_provider in my_prefs, set to the app's package name.
        assertEquals("com.onegalleface.ogf", app().getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE).getString("type_provider", null));
        RecyclerView content = shown.findViewById(R.id.recyclerView);
        assertTrue("home content rows", content.getAdapter().getItemCount() > 0);
    }

    @Test
    public void signedInMemberStartsOnHomeAndStaysSignedIn() throws Exception {
        // Each test uses its own phone number, because the server lives for the whole class.
        Members.signUpAndIn(app(), server, "+6591000801");

        Activity shown = Screens.follow(Screens.launch());

        assertTrue(shown instanceof HomeActivity);
        assertTrue(UserStore.isLoggedIn(app()));
    }

    @Test
    public void memberWithALinkedGoogleAccountStartsOnHomeStillSignedIn() throws Exception {
        // A first Google sign-in, then the member's phone verified: sign-up complete, Google linked.
        JsonObject session = JsonParser.parseString(ServerSetup.request("POST", "user/api/auth/ExternalLogin", null,
                "{\"OAuthId\":\"g-801\",\"OAuthToken\":\"t-801\",\"OAuthType\":2}")).getAsJsonObject();
        // The external login gives a session token before any phone is linked; the next two calls
        // use it to finish sign-up.
        String token = session.get("accessToken").getAsString();
        // Asks for a code of type 3 for the phone; the next call reads that code back from the
        // server with server.otp under the same phone and type.
        ServerSetup.request("POST", "user/api/device/otp/request", token, "{\"PhoneNumber\":\"+6591000803\",\"Type\":3}");
        ServerSetup.request("POST", "user/api/user/external/phonenumber", token,
                "{\"PhoneNumber\":\"+6591000803\",\"OTPCode\":\"" + server.otp("+6591000803", 3) + "\"}");
        // The profile the server now returns is saved with both tokens, as a finished sign-in
        // would leave the device.
        UserModel member = GsonHolder.gson.fromJson(ServerSetup.request("GET", "user/api/user/getprofile", token, null), UserModel.class);
        UserStore.saveUser(app(), member);
        TokenStore.saveToken(app(), token);
        TokenStore.saveRefreshToken(app(), session.get("refreshToken").getAsString());

        Activity shown = Screens.follow(Screens.launch());

        assertTrue(shown instanceof HomeActivity);
        assertTrue(UserStore.isLoggedIn(app()));
        // A session opened with OAuthType 2 shows up in the member's OAuths2 list as "Google".
        assertEquals("Google", UserStore.getUser(app()).getOAuths2()[0]);
    }

    @Test
    public void aPushMessagesExtrasPassThroughTheSplashAndHomeToTheNotificationList() throws Exception {
        Members.signUpAndIn(app(), server, "+6591000802");

        // Starts the splash with the extras a push tap carries; an empty RelatedId still reaches
        // the notification list.
        Activity shown = Screens.follow(Screens.start(new Intent(app(), SplashScreenActivity.class)
                .putExtra("NotificationType", "1").putExtra("Title", "Hello").putExtra("RelatedId", "")));

        assertTrue(shown instanceof NotificationActivity);
    }

    @Test
    public void storedMemberWithAPendingProfileUpdateIsSignedOutToLogin() throws Exception {
        // The stored user has updateProfile true and a token the server never issued.
        UserStore.saveUser(app(), GsonHolder.gson.fromJson("{\"memberId\":\"M9\",\"updateProfile\":true}", UserModel.class));
        TokenStore.saveToken(app(), "stale");

        Activity shown = Screens.follow(Screens.launch());

        assertTrue(shown instanceof LoginActivity);
        // Going to login also removes the stored user.
        assertNull(UserStore.getUser(app()));
    }

    @Test
    public void guestTappingTheWalletTabIsAskedToSignIn() throws Exception {
        HomeActivity home = (HomeActivity) Screens.follow(Screens.launch());

        // The third child of the bottom bar is the wallet tab.
        home.mBinding.bottomNav.getChildAt(2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.please_sign_in_to_continue),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the sign-in prompt is what opens the login screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.settle();

        assertTrue(Screens.next() instanceof LoginActivity);
    }

    @Test
    public void aNewerVersionInTheRemoteConfigHoldsTheSplashAtTheUpdateDialog() throws Exception {
        // Cleared here as well, so the splash reads app_version from k_2.serverValues and not from
        // a config held earlier.
        ConfigHolder.remoteConfig = null;
        // A version higher than the app's own makes the splash show the update dialog.
        k_2.serverValues.put("app_version", "2.1.0");

        Activity splash = Screens.launch();
        Screens.settle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app().getString(R.string.update_now), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // Screens.next returns null because the splash has started nothing while the dialog is
        // open.
        assertNull("the splash waits for the dialog", Screens.next());
        assertTrue(splash instanceof SplashScreenActivity);
    }
}
