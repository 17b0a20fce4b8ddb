/*
 * Robolectric tests of the home tab after MallSetup.launch, run against the server started for the
 * class. The guest test reads the mall list saved to shared preferences and the screen dump,
 * checks the event pager and game row, taps rows to see which activity each starts, and triggers
 * the swipe-refresh listener through reflection. The member test earns points by spending, reads
 * the balance from the server and checks the greeting, points and gift progress. The last test
 * writes the saved mall list before launch and again before a direct activity result, checking
 * that a stored choice is kept and that a choice of a mall the server does not list falls back to
 * both malls.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.testing.MallSetup;
import app.testing.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home tab as the app opens it after its start, for a guest and for a member. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MallHomeFragmentTest {

    @BeforeClass
    public static void startServer() {
        MallSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MallSetup.stopServer();
    }

    @Test
    public void guestSeesTheMallsContentAndIsAskedToSignInForAGame() throws Exception {
        FragmentActivity home = MallSetup.launch();
        MallHomeFragment fragment = MallSetup.fragment(home, MallHomeFragment.class);
        String malls = MallSetup.prefs().getString("tenant_mall_list", "");
        // The launch saves both malls to tenant_mall_list with no entry set to selected false,
        // which fits the combined title of both malls checked next.
        assertTrue(malls, malls.contains("\"P1\"") && malls.contains("\"P2\"") && !malls.contains("\"selected\":false"));
        String screen = MallSetup.shows(home);
        assertTrue(screen, screen.contains("\"Harbourfront Square, Riverside Galleria\"") && screen.contains("\"Sign in\"")
                && screen.contains("\"Join now\"") && !screen.contains("Good "));
        assertEquals(View.VISIBLE, fragment.binding.spinWinImage.getVisibility());
        // The event pager sits inside the recycler view; its two pages match the two events named
        // below.
        assertEquals(2, MallSetup.find(fragment.binding.recyclerView, ViewPager.class).getAdapter().getCount());
        assertTrue(screen, screen.contains("\"Events\"") && screen.contains("\"Harbour Music Night\"") && screen.contains("\"Kids Craft Workshop\""));
        RecyclerView list = fragment.binding.recyclerView;
        // A recycler view binds only rows near the visible range, so the list is scrolled to its
        // last item and settled before the game texts are looked for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.settle();
        screen = MallSetup.shows(home);
        assertTrue(screen, screen.contains("\"Play & Win\"") && screen.contains("\"Spin the Wheel\""));

        MallSetup.tapRow(list, "Spin the Wheel");
        // For a guest the game tap first shows a dialog, and only its OK starts the sign-in
        // screen.
        MallSetup.pressOk();
        assertEquals("com.mall.user.view.LoginActivity", MallSetup.nextIntent().getComponent().getClassName());

        // Scrolled back to the top so the event rows are bound again before one is tapped.
        list.scrollToPosition(0);
        Screens.settle();
        MallSetup.tapRow(list, "Harbour Music Night");
        Intent detail = MallSetup.nextIntent();
        assertEquals("com.mall.tenantmall.view.ChannelDetailActivity", detail.getComponent().getClassName());
        // The default 0 keeps a missing type extra from passing.
        assertEquals(1, detail.getIntExtra("type", 0));
        MallSetup.text(list, "View More").performClick();
        Intent events = MallSetup.nextIntent();
        assertEquals("com.mall.tenantmall.view.EventListActivity", events.getComponent().getClassName());
        assertEquals("Events", events.getStringExtra("display_name"));

        // pull to refresh: the home loads again and the spinner stops
        SwipeRefreshLayout refresh = fragment.binding.swipeRefreshLayout;
        refresh.setRefreshing(true);
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection and called as a pull would call it; setRefreshing(true) first
        // means the later check shows the reload turned the spinner off.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        Screens.settle();
        assertFalse(refresh.isRefreshing());
        assertTrue(MallSetup.shows(home).contains("\"Harbour Music Night\""));
    }

    @Test
    public void memberSeesGreetingPointsAndGiftProgressAndOpensAGame() throws Exception {
        String phone = MallSetup.member();
        // The balance is read back from the server after spending 150 at T1, so the check does not
        // depend on how points are worked out.
        MallSetup.spend(phone, "T1", 150);
        long points = com.google.gson.JsonParser.parseString(MallSetup.call("POST", "point/api/point/MyPoints", MallSetup.token(), null))
                .getAsJsonObject().get("amount").getAsLong();
        FragmentActivity home = MallSetup.launch();
        String screen = MallSetup.shows(home);
        // The greeting ends with the member's name, the balance carries a pt suffix, and the Sign
        // in button is absent.
        assertTrue(screen, screen.contains(", Ann\"") && screen.contains("\"" + points + " pt\"") && !screen.contains("\"Sign in\""));
        assertTrue(screen, screen.contains("\"Gift: Canvas Tote Bag\"") && screen.contains("\"Completed\""));

        RecyclerView list = MallSetup.fragment(home, MallHomeFragment.class).binding.recyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.settle();
        MallSetup.tapRow(list, "Spin the Wheel");
        Intent game = MallSetup.nextIntent();
        assertEquals("com.mall.uibase.WebViewActivity", game.getComponent().getClassName());
        // A member goes straight to the web view with the game's URL, with no sign-in prompt.
        assertEquals("https://games.example/spin", game.getStringExtra("url"));
    }

    @Test
    public void theStoredMallChoiceIsKeptAndAChoiceOfMallsNoLongerServedSelectsAll() throws Exception {
        // the malls as the server lists them, the second one chosen earlier
        com.google.gson.JsonArray malls = com.google.gson.JsonParser.parseString(
                MallSetup.call("GET", "tenant/api/Terminal/GetPropertySelectionList", null, null)).getAsJsonArray();
        // The first mall is saved as not chosen and the second as chosen.
        malls.get(0).getAsJsonObject().addProperty("selected", false);
        malls.get(1).getAsJsonObject().addProperty("selected", true);
        MallSetup.prefs().edit().putString("tenant_mall_list", malls.toString()).commit();
        FragmentActivity home = MallSetup.launch();
        assertTrue(MallSetup.shows(home).contains("\"Riverside Galleria\""));
        String saved = MallSetup.prefs().getString("tenant_mall_list", "");
        // The saved list keeps the order P1 then P2 with selected true only on P2; the second
        // pattern fails the check if P1's object holds any selected key.
        assertTrue(saved, saved.matches("\\[\\{\"id\":\"P1\"[^}]*\\},\\{\"id\":\"P2\"[^}]*\"selected\":true\\}\\]") && !saved.matches(".*\"P1\"[^}]*selected.*"));

        // P9 is not among the malls the server lists, so this saved choice matches none of them.
        MallSetup.prefs().edit().putString("tenant_mall_list", "[{\"id\":\"P9\",\"name\":\"Closed Mall\",\"selected\":true}]").commit();
        // Called directly with RESULT_OK and a refresh extra so the fragment reloads from the list
        // just written.
        MallSetup.fragment(home, MallHomeFragment.class).onActivityResult(1, android.app.Activity.RESULT_OK, new Intent().putExtra("refresh", 1));
        Screens.settle();
        // With no listed mall chosen, the header falls back to both mall names.
        assertTrue(MallSetup.shows(home).contains("\"Harbourfront Square, Riverside Galleria\""));
    }
}
