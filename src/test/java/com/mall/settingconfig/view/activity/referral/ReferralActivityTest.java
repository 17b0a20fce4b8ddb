/*
 * Checks the referral screen for a freshly signed-up member against a server started once for the
 * class. The expected code is fetched from the server with the member's token. It is then compared
 * with what the screen shows, what a tap copies to the clipboard and what the share intent
 * carries. Finally the campaign card must open the detail screen.
 */
package com.mall.settingconfig.view.activity.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.member.UserModel;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** The member's referral code, copy, share, and the campaign detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReferralActivityTest {
    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    @Test
    public void showsCodeCopiesSharesAndOpensCampaign() throws Exception {
        UserModel me = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        // Taken straight from the server rather than from the screen, so a wrong code on screen
        // cannot end up matching itself.
        String code = SettingsSetup.call("GET", "user/api/user/referralcode", me.getAccessToken(), null)
                .getAsJsonObject().get("code").getAsString();
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ReferralActivity.class));
        TextView shown = screen.findViewById(R.id.referral_code);
        assertEquals(code, shown.getText().toString());
        assertEquals("Refer a friend, both earn 200 points", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.campaign_description_card).getVisibility());

        // Tapping the code itself is what copies it; the clipboard is read back through the system
        // service.
        shown.performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.share_referral_code).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        // The share may come wrapped in a chooser, whose target intent sits under EXTRA_INTENT.
        // The text is read from that inner intent when it is present, and otherwise from the
        // started intent itself.
        String sent = share.hasExtra(Intent.EXTRA_INTENT)
                ? ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                : share.getStringExtra(Intent.EXTRA_TEXT);
        // Only containment is required, so the share text may surround the code with other words.
        assertTrue(sent, sent.contains(code));

        screen.findViewById(R.id.campaign_description).performClick();
        Activity detail = Screens.next();
        assertTrue(detail instanceof ReferralDetailActivity);
        // The campaign's photo header and its HTML page.
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
