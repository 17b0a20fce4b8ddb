/*
 * Opens the marketplace list as a guest and checks that both tabs load their rewards from the test
 * server. It also checks that the cart menu asks a guest to sign in. The test walks every
 * MarketplaceListFragment the activity holds and writes each row as "type:title" to compare
 * against one expected string. The tree of the screen's views serves only as the failure message.
 */
package com.mall.tenantmall.view.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.event.MarketplaceListFragment;
import app.event.RewardCatalogueItem;
import app.marketplace.handlers.SingleMarketplaceItem;
import app.testing.Screens;
import app.testing.WalletSetup;

/** The list as the wallet tab and home's "see all" open it, both tabs from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MarketplaceListActivityTest {
    @BeforeClass
    public static void startServer() {
        WalletSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        WalletSetup.stopServer();
    }

    @Test
    public void guestSeesBothTabsAndIsAskedToSignInForTheCart() throws Exception {
        // The second argument is the screen title, as the wallet tab and home's "see all" pass it.
        Intent intent = MarketplaceListActivity.newIntent(WalletSetup.context(), "Marketplace");
        Activity list = Screens.start(intent);
        Screens.settle();
        String shown = Screens.tree(list.getWindow().getDecorView());
        StringBuilder rows = new StringBuilder();
        // Other fragments in the manager are skipped. The tab order and the adapter order decide
        // the order of the built string.
        for (Fragment tab : ((MarketplaceListActivity) list).getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof MarketplaceListFragment)) {
                continue;
            }
            MarketplaceListFragment page = (MarketplaceListFragment) tab;
            for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
                Object row = page.getAdapter().getItem(i);
                // Tabs hold two row kinds whose titles sit on different models, marketplace and
                // reward, so each kind is read on its own path.
                if (row instanceof SingleMarketplaceItem) {
                    rows.append(page.getMarketplaceType()).append(':').append(((SingleMarketplaceItem) row).marketplace.getTitle()).append('\n');
                } else if (row instanceof RewardCatalogueItem) {
                    rows.append(page.getMarketplaceType()).append(':').append(((RewardCatalogueItem) row).reward.getTitle()).append('\n');
                }
            }
        }
        // Type 1 rows come before type 2, two rows each. A change in order, count or title fails
        // the single string comparison.
        assertEquals(shown, "1:$10 Shopping Voucher\n1:10% off at Urban Threads\n2:$5 Dining Voucher\n2:2 Hours Free Parking\n", rows.toString());

        // The cart needs a session, so a guest gets the sign-in dialog instead of the cart screen.
        shadowOf(list).clickMenuItem(R.id.action_cart);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getTitle().toString(), shadowOf(dialog).getTitle().toString()
                .equals(list.getString(R.string.please_sign_in_to_continue)));
    }
}
