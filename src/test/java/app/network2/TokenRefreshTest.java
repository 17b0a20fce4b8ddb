/*
 * Checks token refresh against the user test server. A completed member opens home, the server
 * expires every access token, and flipping the SMS newsletter switch makes a call that needs the
 * session. The stored token must then be a new one, and the server profile must show the change.
 * Next, the refresh token is overwritten with a value the server refuses and the access tokens are
 * expired again. The same flip must then remove both token preferences.
 */
package app.network2;

import static app.testing.UserSetup.completedMember;
import static app.testing.UserSetup.context;
import static app.testing.UserSetup.newPhone;
import static app.testing.UserSetup.prefs;
import static app.testing.UserSetup.server;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.mall.onegalleface.view.home.HomeActivity;
import com.mall.user.view.profile.change.EmailAndSMSSettingActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.testing.Screens;
import app.testing.UserSetup;

/**
 * An expired access token is refreshed through AuthApi once and the call goes through; a refused
 * refresh clears the tokens through home's UnauthorizedReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TokenRefreshTest {
    /**
     * One server for the whole class.
     */
    @BeforeClass
    public static void startServer() {
        UserSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        UserSetup.stopServer();
    }

    /** Flips a newsletter switch on the settings screen, confirming when asked (a call that needs the session). */
    private static void flip(int newsletterSwitch) throws Exception {
        // Each call starts a new settings activity, so the switches are loaded again from current
        // state.
        EmailAndSMSSettingActivity settings = (EmailAndSMSSettingActivity) Screens.start(
                new Intent(context(), EmailAndSMSSettingActivity.class));
        settings.findViewById(newsletterSwitch).performClick();
        Screens.settle();
        // The dialog fragment exists only when the screen asks for confirmation; when it is
        // absent, the click alone made the change.
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("confirmUncheckDialog");
        if (confirm != null) {
            confirm.getDialog().findViewById(R.id.confirm_uncheck).performClick();
            Screens.settle();
        }
    }

    @Test
    public void anExpiredTokenIsRefreshedAndARefusedRefreshEndsTheSession() throws Exception {
        completedMember(newPhone());
        Screens.start(new Intent(context(), HomeActivity.class));
        // Read before the expiry, so the refreshed value can be compared with it.
        String before = prefs().getString("token", null);
        // Expiring every access token on the server forces the next session call to go through a
        // refresh.
        server.expireAccessTokens();
        flip(R.id.sms_enable);
        assertNotNull(prefs().getString("token", null));
        assertNotEquals(before, prefs().getString("token", null));
        // Read from the server profile, so this proves the call itself went through after the
        // refresh.
        assertFalse(UserSetup.profile().get("smsNewsletterAccepted").getAsBoolean());

        // the refresh token is no longer accepted either
        prefs().edit().putString("refreshToken", "refused").commit();
        // With the access token expired again, the next call has to refresh, and the refresh with
        // "refused" fails.
        server.expireAccessTokens();
        flip(R.id.sms_enable);
        // The keys must be absent, not emptied: getString with a null default returns null only
        // when the key was removed.
        assertNull(prefs().getString("token", null));
        assertNull(prefs().getString("refreshToken", null));
    }
}
