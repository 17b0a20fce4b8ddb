/*
 * Robolectric tests of the directory tab on the home screen, run against the server MallSetup
 * starts for the class. The first test walks from the tab's category list to a category's shops
 * and on to one shop's detail, matching quoted texts in the dump that MallSetup.shows returns. The
 * second switches the mall toggle to the second mall and checks that the view model holds property
 * P2. It then refreshes the floor list, opens the shop search, and feeds groupShopsByInitial a
 * tenant with an empty name to check the header letters it assigns.
 */
package app.directory.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.mall.tenantmall.view.directory.SearchShopActivity;

import app.model.loyalty.PropertyModel;
import app.model.loyalty.Tenant;
import app.testing.MallSetup;
import app.testing.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The directory tab: mall toggle, categories and floors, a shop list, a shop's detail and the shop search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DirectoryFragmentTest {

    @BeforeClass
    public static void startServer() {
        MallSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MallSetup.stopServer();
    }

    @Test
    public void aCategoryLeadsToItsShopsAndAShopsDetail() throws Exception {
        FragmentActivity home = MallSetup.launch();
        MallSetup.tab(home, 1, DirectoryFragment.class);
        String screen = MallSetup.shows(home);
        // Each name is matched with its quotes, so a name inside a longer text does not count.
        assertTrue(screen, screen.contains("\"Harbourfront Square\"") && screen.contains("\"Riverside Galleria\"")
                && screen.contains("\"Fashion\"") && screen.contains("\"Electronics\"") && !screen.contains("\"Beauty\""));

        MallSetup.tapRow(home.getWindow().getDecorView(), "Fashion");
        // Each tap starts a new activity, so Screens.next is used to get it before reading its
        // screen.
        Activity shops = Screens.next();
        screen = MallSetup.shows(shops);
        assertTrue(screen, screen.contains("\"Urban Threads\"") && !screen.contains("\"Noodle Corner\""));
        MallSetup.tapRow(shops.getWindow().getDecorView(), "Urban Threads");
        Activity shop = Screens.next();
        screen = MallSetup.shows(shop);
        assertTrue(screen, screen.contains("\"Urban Threads\"") && screen.contains("#01-12"));
    }

    @Test
    public void theSecondMallsFloorsAndTheSearchOfItsShops() throws Exception {
        FragmentActivity home = MallSetup.launch();
        DirectoryFragment directory = MallSetup.tab(home, 1, DirectoryFragment.class);
        MallSetup.text(home.getWindow().getDecorView(), "Riverside Galleria").performClick();
        Screens.settle();
        // The toggle's choice is read straight from the fragment's view model, not from the
        // screen.
        assertEquals("P2", directory.searchViewModel.propertyData.getValue().getId());
        // Moves the pager to its second page, the one whose list is refreshed below.
        MallSetup.find(home.getWindow().getDecorView(), ViewPager.class).setCurrentItem(1);
        Screens.settle();
        // the lists follow the toggle on a pull to refresh
        ShopListFragment floors = MallSetup.fragment(directory, ShopListFragment.class);
        // Called directly instead of by a swipe, then settled so the reload has finished before
        // the dump is read.
        floors.onRefresh();
        Screens.settle();
        String screen = MallSetup.shows(home);
        assertTrue(screen, screen.contains("\"Level 1\"") && screen.contains("\"Level 2\"") && !screen.contains("\"B1\""));

        home.findViewById(com.onegalleface.ogf.R.id.action_search).performClick();
        Activity search = Screens.next();
        // The search screen gets the chosen mall as a parcelable extra, which must match the
        // toggle's P2.
        assertEquals("P2", ((PropertyModel) search.getIntent().getParcelableExtra("selectedMall")).getId());
        screen = MallSetup.shows(search);
        assertTrue(screen, screen.contains("\"Glow Beauty\"") && screen.contains("\"Riverside Cafe\"") && !screen.contains("\"Urban Threads\""));

        // a shop listed before its name is given gets no header letter
        SearchShopActivity shops = (SearchShopActivity) search;
        // The empty-named tenant comes first, so its header is at index 0 and the real shop's at
        // index 1.
        shops.groupShopsByInitial(List.of(new Tenant("T-0", "", "P2", null, null, null, null, null, null, null, null, false, false, null),
                shops.allShops.get(0)));
        // An empty name has no first letter, so the expected header is the empty string, while the
        // shop after it gets its name's first character.
        assertEquals("", shops.getShopItems().get(0).shopAlphabetical);
        assertEquals(shops.allShops.get(0).getTenantName().substring(0, 1), shops.getShopItems().get(1).shopAlphabetical);
    }
}
