/*
 * Robolectric tests of the More tab, run against a local test server that SettingsSetup starts
 * once for the class and stops afterwards. Each test signs a fresh member up and in, then takes
 * home tab 5 as a MoreFragment. The first test checks the rows the tab renders, including page
 * titles that come from the server, and the activities that tapping them starts. The second test
 * taps sign out and confirms it in the dialog, then checks that the session is gone on the server
 * and on the device, and that the app restarted at its launcher activity.
 */
package app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.mall.settingconfig.view.activity.setting.SettingActivity;
import com.mall.settingconfig.view.activity.webview.SettingWebViewActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.model.member.UserModel;
import app.storage.TokenStore;
import app.storage.UserStore;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** The More tab (home page 5) and signing out from its footer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MoreFragmentTest {

    /**
     * One server serves every test in the class; each test signs up with a new phone number from
     * SettingsSetup.newPhone, so members from different tests do not collide.
     */
    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    /**
     * Resolves a string resource through the application, so the labels the tests look for match
     * the resources chosen under this class's qualifiers.
     */
    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void listsOwnRowsAndServerPagesAndOpensThem() throws Exception {
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        MoreFragment tab = SettingsSetup.homeTab(5, MoreFragment.class);
        // The view tree is dumped to text once; the loop looks for each label wrapped in double
        // quotes, so a label only matches where it appears as a whole quoted text.
        String shown = Screens.tree(tab.requireView());
        // The first five labels are app string resources; "About us" and "Contact us" are literal
        // titles, which the test name ties to pages the server lists.
        for (String row : new String[] {text(R.string.my_profile), text(R.string.notifications), text(R.string.setting),
                text(R.string.refer_and_earn), text(R.string.promo_code), "About us", "Contact us"}) {
            // The whole dump is the failure message, so a missing row can be read against what was
            // actually rendered.
            assertTrue(row + "\n" + shown, shown.contains("\"" + row + "\""));
        }

        SettingsSetup.tapRow(tab.requireView(), text(R.string.setting));
        // getNextStartedActivity removes and returns the oldest recorded start, so calling it
        // right after each tap reads the intent that tap started.
        Intent opened = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), opened.getComponent().getClassName());

        // A server page of contentType 1 opens its URL in the web page screen.
        SettingsSetup.tapRow(tab.requireView(), "About us");
        opened = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(SettingWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").contains("https://about.example"));
    }

    @Test
    public void signOutEndsTheSessionOnServerAndDevice() throws Exception {
        // The returned model keeps the access token issued at sign-in; it is reused after sign-out
        // to probe whether the server still accepts it.
        UserModel me = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        MoreFragment tab = SettingsSetup.homeTab(5, MoreFragment.class);
        assertNotNull(SettingsSetup.findText(tab.requireView(), text(R.string.sign_out)));
        SettingsSetup.findText(tab.requireView(), text(R.string.sign_out)).performClick();
        // The latest dialog is the sign-out confirmation; the cast expects it to be the AppCompat
        // AlertDialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the sign-out request and the main-thread work it posts finish before the stored
        // state is read.
        Screens.settle();

        assertFalse(UserStore.isLoggedIn(RuntimeEnvironment.getApplication()));
        // After sign-out the token store is expected to report an empty string rather than null.
        assertEquals("", TokenStore.getToken(RuntimeEnvironment.getApplication()));
        try {
            // The call is expected to throw: an IllegalStateException whose message starts with
            // "401" shows the server now refuses the old token.
            SettingsSetup.call("GET", "user/api/setting", me.getAccessToken(), null);
            fail("the old session still answers");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().startsWith("401"));
        }
        // The app starts again from its launcher screen.
        Intent restart = shadowOf(tab.requireActivity()).getNextStartedActivity();
        // Only the component is compared with the package manager's launch intent for this
        // package.
        assertEquals(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).getComponent(), restart.getComponent());
    }
}
