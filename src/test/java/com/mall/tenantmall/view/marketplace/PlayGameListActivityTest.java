/*
 * Starts the home screen as a signed-in member, follows the "Play & Win" section's "View More" to
 * the games list, and opens a game's web page. Control passes from home to the list through
 * Screens.next, then from a tapped row to WebViewActivity. The test checks the URL the page's
 * WebView last loaded.
 */
package com.mall.tenantmall.view.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.event.MallHomeFragment;
import app.testing.MallSetup;
import app.testing.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The games list from the home's "Play & Win" section, and a game's web page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PlayGameListActivityTest {

    @BeforeClass
    public static void startServer() {
        MallSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MallSetup.stopServer();
    }

    @Test
    public void aGameOfTheListOpensItsWebPage() throws Exception {
        MallSetup.member();
        FragmentActivity home = MallSetup.launch();
        RecyclerView list = MallSetup.fragment(home, MallHomeFragment.class).binding.recyclerView;
        // The RecyclerView only lays out visible rows. Scrolling to the last item brings the "Play
        // & Win" section on screen so its children can be searched.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.settle();
        // Only the child whose text includes "Play & Win" has its own "View More" clicked; other
        // sections with such a link are left alone.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (MallSetup.text(list.getChildAt(i), "Play & Win") != null) {
                MallSetup.text(list.getChildAt(i), "View More").performClick();
            }
        }
        Activity games = Screens.next();
        String screen = MallSetup.shows(games);
        // MallSetup.shows gives the screen's texts in quotes, so each check matches a whole title
        // and not part of a longer one.
        assertTrue(screen, screen.contains("\"Play & Win\"") && screen.contains("\"Spin the Wheel\"") && screen.contains("\"Treasure Hunt\""));

        MallSetup.tapRow(games.getWindow().getDecorView(), "Treasure Hunt");
        Activity page = Screens.next();
        // The web page class is named by string, not imported.
        assertEquals("com.mall.uibase.WebViewActivity", page.getClass().getName());
        assertEquals("https://games.example/hunt", shadowOf(MallSetup.find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }
}
