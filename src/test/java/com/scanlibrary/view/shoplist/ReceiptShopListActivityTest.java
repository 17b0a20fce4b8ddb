/*
 * Opens the shop list for mall P1 with request code 352. It checks that a refresh keeps three rows
 * instead of appending, and that search narrows the list only after a delay. It then taps a shop
 * and checks the extras it returns: the tenant, the completed flag and the echoed code.
 */
package com.scanlibrary.view.shoplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.scan.shoplist.adapter.ShopRefreshListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.model.loyalty.Tenant;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** The chosen mall's shops, refreshed without doubling, searched, and one picked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReceiptShopListActivityTest {

    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    /**
     * Counts the adapter's items, which is how many shops are listed.
     */
    static int rows(ReceiptShopListActivity screen) {
        return screen.mBinding.recyclerView.getAdapter().getItemCount();
    }

    @Test
    public void listsRefreshesSearchesAndReturnsTheShop() throws Exception {
        // As the receipt form opens it for mall P1.
        ReceiptShopListActivity screen = (ReceiptShopListActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                ReceiptShopListActivity.class).putExtra("property_id", "P1").putExtra("finish_request_code", 352));
        assertEquals(3, rows(screen));

        // Sets the spinner as a swipe would, then calls the listener directly. A row count still
        // at 3 shows the reload replaced the list instead of doubling it.
        screen.mBinding.swipeRefreshLayout.setRefreshing(true);
        new ShopRefreshListener(screen).onRefresh();
        Screens.settle();
        assertEquals(3, rows(screen));

        screen.mBinding.searchView.setQuery("gadg", false);
        // The list still has 3 rows after 500 ms but only 1 after 1300 ms in total. So the query
        // is applied after a delay longer than 500 ms and no longer than 1300 ms.
        Screens.settle(Duration.ofMillis(500));
        assertEquals(3, rows(screen));
        Screens.settle(Duration.ofMillis(800));
        assertEquals(1, rows(screen));

        SettingsSetup.tapRow(screen.mBinding.recyclerView, "Gadget Hub");
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("T3", ((Tenant) result.getParcelableExtra("selected_shop")).getTenantId());
        assertTrue(result.getBooleanExtra("select_shop_completed", false));
        // The refresh extra echoes the finish_request_code given at start, 352.
        assertEquals(352, result.getIntExtra("refresh", 0));
    }
}
