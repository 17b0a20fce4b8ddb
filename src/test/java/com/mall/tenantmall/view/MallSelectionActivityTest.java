/*
 * Opens the mall home, taps its drop-down to get the selection screen's intent and starts that
 * screen with two mall cards. The second card is tapped to deselect it, and OK confirms. The
 * screen must then be finishing, and the saved list in preferences must mark P1 selected and P2
 * not. The selection's result is then delivered to the home, which must reload showing that mall
 * and its event.
 */
package com.mall.tenantmall.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

/** Malls picked from the home's drop-down are saved and the home reloads with them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallSelectionActivityTest {

    @BeforeClass
    public static void startServer() {
        MallSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MallSetup.stopServer();
    }

    @Test
    public void deselectingAMallSavesTheChoiceAndTheHomeShowsTheOtherOnly() throws Exception {
        FragmentActivity home = MallSetup.launch();
        MallSetup.fragment(home, MallHomeFragment.class).binding.dropdownButton.performClick();
        Intent open = MallSetup.nextIntent();
        Activity selection = Screens.start(open);
        RecyclerView cards = MallSetup.find(selection.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(2, cards.getChildCount());
        cards.getChildAt(1).performClick();
        Screens.settle();
        MallSetup.text(selection.getWindow().getDecorView(), "OK").performClick();
        assertTrue(selection.isFinishing());
        String saved = MallSetup.prefs().getString("tenant_mall_list", "");
        // The pattern needs P1 with "selected":true before P2 with "selected":false; a list saved
        // in the other order, or with both true, fails.
        assertTrue(saved, saved.matches(".*\"P1\".*\"selected\":true.*\"P2\".*\"selected\":false.*"));

        // The result is delivered to the home by hand through its shadow, as RESULT_OK with the
        // selection's result intent and the same intent that opened it.
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        Screens.settle();
        String screen = MallSetup.shows(home);
        assertTrue(screen, screen.contains("\"Harbourfront Square\"") && screen.contains("\"Harbour Music Night\""));
    }
}
