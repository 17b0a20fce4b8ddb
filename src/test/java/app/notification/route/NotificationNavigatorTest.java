/*
 * Checks how the app routes a notification to a screen. open() publishes a NotificationModel into
 * ResultCache.secondaryCache, lets the main looper run briefly, and returns the first activity the
 * application started, or null if none started. opens() adds checks on the started component and
 * one extra. The first test walks through each numbered type, a link type resolved to a registered
 * browser, and cases that start nothing. The second test builds a vehicle transfer request between
 * two members on the server, then follows the approved notification through the transparent
 * loading activity.
 */
package app.notification.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.mall.onegalleface.view.home.HomeActivity;
import com.mall.onegalleface.view.home.NotificationLoadingTransparentActivity;
import com.mall.onegalleface.view.parking.ParkingHistoryActivity;
import com.mall.settingconfig.view.activity.notification.NotificationActivity;
import com.mall.tenantmall.view.ChannelDetailActivity;
import com.mall.tenantmall.view.EventListActivity;
import com.mall.tenantmall.view.PromotionListActivity;
import com.mall.tenantmall.view.directory.ShopDetailActivity;
import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;
import com.mall.tenantmall.view.marketplace.MarketplaceListActivity;
import com.mall.wallet.view.VoucherDetailActivity;
import com.mall.wallet.view.wallethistory.WalletHistoryActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.ResultCache;
import app.model.member.UserModel;
import app.notification.model.NotificationModel;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** Each type the router names opens its screen, as the app hands it a notification. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationNavigatorTest {

    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    /** Hands the notification to the app's router the way the list and the dialogs do, and returns what it started. */
    static Intent open(int type, String relatedId) {
        // Plain tap case: fixed id "N1" and not approved.
        return open(type, relatedId, "N1", false);
    }

    static Intent open(int type, String relatedId, String id, boolean approve) {
        Application app = RuntimeEnvironment.getApplication();
        // Clears starts recorded earlier, so the returned intent can only come from this
        // notification and not from a previous case.
        shadowOf(app).clearNextStartedActivities();
        // Setting the cache value is what hands the notification to the router; the last argument
        // marks it approved.
        ResultCache.secondaryCache.setValue(new NotificationModel(id, "Title", "Text", type, false, relatedId, "", approve));
        // 100 ms of looper time lets the cache's observers run; if nothing was started,
        // getNextStartedActivity returns null, which the negative cases rely on.
        Screens.settle(java.time.Duration.ofMillis(100));
        return shadowOf(app).getNextStartedActivity();
    }

    static void opens(int type, String relatedId, Class<?> screen, String extra, Object value) {
        Intent started = open(type, relatedId);
        // The type number is in the message, so a failing case names itself.
        assertEquals("type " + type, screen.getName(), started.getComponent().getClassName());
        if (extra != null) {
            // equals compares the boxed extra, so its type matters: 1 is an Integer for
            // page_position and tab, while 102L is a Long for reward_id and channel_id.
            assertEquals("type " + type, value, started.getExtras().get(extra));
        }
    }

    @Test
    public void everyNamedTypeOpensItsScreen() {
        // Types 3, 9, 24, 5 and 4 all go to HomeActivity, differing only in page_position 1 to 5.
        opens(3, "", HomeActivity.class, "page_position", 1);
        opens(9, "", HomeActivity.class, "page_position", 2);
        opens(24, "", HomeActivity.class, "page_position", 3);
        opens(5, "", HomeActivity.class, "page_position", 4);
        opens(4, "", HomeActivity.class, "page_position", 5);
        opens(6, "", MarketplaceListActivity.class, null, null);
        opens(7, "", EventListActivity.class, null, null);
        opens(8, "", PromotionListActivity.class, null, null);
        opens(14, "", ParkingHistoryActivity.class, null, null);
        // The related id becomes the extra: passed as a string for shops and vouchers, parsed to a
        // long for rewards and channels ("102" becomes 102L).
        opens(10, "T1", ShopDetailActivity.class, "shop_id", "T1");
        opens(21, "V9", VoucherDetailActivity.class, "voucher_serial_number", "V9");
        opens(22, "V9", VoucherDetailActivity.class, "voucher_serial_number", "V9");
        opens(25, "102", MarketplaceDetailActivity.class, "reward_id", 102L);
        opens(26, "41", ChannelDetailActivity.class, "channel_id", 41L);
        // Wallet history types pick its tab: 28 gives 0, 23 gives 1, and 31 and 32 both give 2.
        opens(28, "", WalletHistoryActivity.class, "tab", 0);
        opens(23, "", WalletHistoryActivity.class, "tab", 1);
        opens(31, "", WalletHistoryActivity.class, "tab", 2);
        opens(32, "", WalletHistoryActivity.class, "tab", 2);
        opens(1, "", NotificationActivity.class, null, null);
        opens(40, "", NotificationActivity.class, null, null);
        // Types 11 and 33 both start the transparent loading activity rather than a final screen.
        opens(11, "V1", NotificationLoadingTransparentActivity.class, null, null);
        opens(33, "", NotificationLoadingTransparentActivity.class, null, null);
        // A browser on the phone opens the link.
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "web.browser";
        browser.activityInfo.name = "web.browser.Main";
        // Registers an activity for ACTION_VIEW on exactly this URL, so the link intent for type 2
        // resolves to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://news.example/page")), browser);
        Intent link = open(2, "https://news.example/page");
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://news.example/page", link.getDataString());
        // A type it does not name, and a reward id that is not a number, open nothing.
        assertNull(open(99, "x"));
        assertNull(open(25, "abc"));
    }

    @Test
    public void approvingATransferRequestGivesTheVehicleToTheAskingMember() throws Exception {
        // Two phone numbers make the holder and the asker distinct members.
        String holderPhone = SettingsSetup.newPhone();
        String askerPhone = SettingsSetup.newPhone();
        UserModel holder = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, holderPhone);
        SettingsSetup.call("POST", "carpark/api/vehicle/register", holder.getAccessToken(), "{\"name\":\"Van\",\"plateNumber\":\"SBA1234A\"}");
        UserModel asker = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, askerPhone);
        // The asker registers a plate the holder already registered; the type check below shows
        // this leaves a type 11 notification for the holder.
        SettingsSetup.call("POST", "carpark/api/vehicle/register", asker.getAccessToken(), "{\"name\":\"Mine\",\"plateNumber\":\"SBA1234A\"}");
        // Signing in again as the holder makes the app's session belong to the member who must
        // approve.
        Members.signIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, holderPhone);
        // Reads the holder's first page of notifications and takes entry 0 as the transfer
        // request, which the type check confirms.
        JsonObject request = SettingsSetup.call("GET", "user/api/notification/getlist?take=15", holder.getAccessToken(), null)
                .getAsJsonObject().getAsJsonArray("notifications").get(0).getAsJsonObject();
        assertEquals(11, request.get("notificationType").getAsInt());

        // The request dialog's approve button hands the notification, approved, to the router.
        Intent approving = open(11, request.get("relatedId").getAsString(), request.get("id").getAsString(), true);
        assertEquals(NotificationLoadingTransparentActivity.class.getName(), approving.getComponent().getClassName());
        // Starting the returned intent runs the loading activity, which carries out the approval.
        Screens.start(approving);
        String vehicles = SettingsSetup.call("GET", "carpark/api/vehicle/getlist", asker.getAccessToken(), null).toString();
        // Read with the asker's token; the check is on the raw JSON text containing "status":1.
        assertTrue(vehicles, vehicles.contains("\"status\":1"));
    }
}
