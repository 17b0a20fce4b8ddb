/*
 * Signs a member in and opens the interests screen with first_time_update false. It checks that
 * the server's tags are shown, ticks Dining and presses next. The save is confirmed twice: by the
 * screen finishing with RESULT_OK and by reading the profile back from the server.
 */
package com.mall.wallet.view.myqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckedTextView;

import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.testing.Screens;
import app.testing.WalletSetup;

/** My interests, loaded from the server, one ticked and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyInterestActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    @Test
    public void interestsAreLoadedTickedAndSaved() throws Exception {
        WalletSetup.signIn();
        Intent intent = new Intent(WalletSetup.context(), MyInterestActivity.class).putExtra("first_time_update", false);
        MyInterestActivity interests = (MyInterestActivity) Screens.start(intent);
        String shown = Screens.tree(interests.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Fashion") && shown.contains("Dining"));

        // Scans every tag and keeps the last one whose text is exactly Dining; if none matches,
        // dining stays null and the click below throws.
        CheckedTextView dining = null;
        for (int i = 0; i < interests.mBinding.tagLayout.getChildCount(); i++) {
            // Every child of tagLayout is cast to CheckedTextView, so a child of any other type
            // fails here with a ClassCastException.
            CheckedTextView tag = (CheckedTextView) interests.mBinding.tagLayout.getChildAt(i);
            if (tag.getText().toString().equals("Dining")) {
                dining = tag;
            }
        }
        dining.performClick();
        interests.findViewById(R.id.nextBtn).performClick();
        // Settling lets the save request and the finish run before the result is checked.
        Screens.settle();
        assertTrue(interests.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(interests).getResultCode());
        String profile = WalletSetup.call("GET", "user/api/user/getprofile", null);
        // Matches the raw JSON text for a name field equal to Dining instead of parsing the
        // profile.
        assertTrue(profile, profile.contains("\"name\":\"Dining\""));
    }
}
