/*
 * Drives the notification list against the settings server, with members signed up and sent
 * notifications of a given type through the server. Pages of 15 load as the end of the list comes
 * into view. A refresh starts again from the first page. A tapped row shows its text and is marked
 * read on the server. Type 2 offers its link in a dialog, and other types route to their screen,
 * such as the voucher detail for 21. A refresh with no connection stops the spinner and leaves the
 * pull usable.
 */
package com.mall.settingconfig.view.activity.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.mall.wallet.view.VoucherDetailActivity;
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
import app.notification.observer.NotificationRefreshListener;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** The notification list, its paging, refresh, read marks and taps by type. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationActivityTest {

    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    /**
     * Counts the adapter's items, including rows not laid out, so it measures pages loaded rather
     * than rows visible.
     */
    static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * Looks up one notification by id among the first 100 on the server. An id that is not found
     * raises an AssertionError instead of reading as unread.
     */
    static boolean readOnServer(UserModel me, String id) throws Exception {
        for (JsonElement n : SettingsSetup.call("GET", "user/api/notification/getlist?take=100", me.getAccessToken(), null)
                .getAsJsonObject().getAsJsonArray("notifications")) {
            if (n.getAsJsonObject().get("id").getAsString().equals(id)) {
                return n.getAsJsonObject().get("isRead").getAsBoolean();
            }
        }
        throw new AssertionError("no notification " + id);
    }

    @Test
    public void pagesRefreshesAndMarksTappedRowRead() throws Exception {
        String phone = SettingsSetup.newPhone();
        UserModel me = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, phone);
        String newest = null;
        // newest ends up as the id of "Notice 40", the last one sent.
        for (int i = 1; i <= 40; i++) {
            newest = SettingsSetup.server.sendNotification(phone, 1, "Notice " + i, "Text of notice " + i, "");
        }
        // The full count comes from the server itself, so the paging check does not have to assume
        // exactly 40.
        int all = SettingsSetup.call("GET", "user/api/notification/getlist?take=100", me.getAccessToken(), null)
                .getAsJsonObject().getAsJsonArray("notifications").size();
        // As the More tab's notifications row opens it: pages of 15, the second asked for as soon as the end of the
        // first is in sight.
        Activity screen = Screens.start(NotificationActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The 30 depends on the screen height fixed in @Config, since the end of the first page
        // must be in view.
        assertEquals(30, rows(screen));

        ((RecyclerView) screen.findViewById(R.id.recyclerView)).scrollToPosition(29);
        Screens.settle();
        assertEquals(all, rows(screen));

        ((RecyclerView) screen.findViewById(R.id.recyclerView)).scrollToPosition(0);
        Screens.settle();
        SettingsSetup.tapRow(screen.findViewById(R.id.recyclerView), "Notice 40");
        Dialog shown = ShadowDialog.getLatestDialog();
        // A type 1 row shows its text in a dialog, and the tap also marks it read on the server.
        assertEquals("Text of notice 40", ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertTrue(readOnServer(me, newest));

        // Pull to refresh loads the first page again in place of the rows shown, and paging goes on from there.
        new NotificationRefreshListener((NotificationActivity) screen).onRefresh();
        Screens.settle();
        // Refresh replaces all loaded rows with one page of 15; reaching row 14 then loads the
        // second page, giving 30.
        assertEquals(15, rows(screen));
        ((RecyclerView) screen.findViewById(R.id.recyclerView)).scrollToPosition(14);
        Screens.settle();
        assertEquals(30, rows(screen));
    }

    @Test
    public void linkAndOtherTypesOpenTheirScreens() throws Exception {
        String phone = SettingsSetup.newPhone();
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, phone);
        SettingsSetup.server.sendNotification(phone, 21, "New voucher", "A voucher is in your wallet", "V123");
        // For type 2 the link travels as the notification's text.
        SettingsSetup.server.sendNotification(phone, 2, "Our news", "https://news.example/page", "");
        Activity screen = Screens.start(NotificationActivity.createIntent(RuntimeEnvironment.getApplication()));

        // Type 2: the link in a dialog, OK opens it in a browser tab.
        SettingsSetup.tapRow(screen.findViewById(R.id.recyclerView), "Our news");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://news.example/page", link.getDataString());

        // Other types go to the router: 21 opens the voucher.
        SettingsSetup.tapRow(screen.findViewById(R.id.recyclerView), "New voucher");
        Intent voucher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoucherDetailActivity.class.getName(), voucher.getComponent().getClassName());
        // The last argument of the type 21 notification arrives as the voucher's serial number
        // extra.
        assertEquals("V123", voucher.getStringExtra("voucher_serial_number"));
    }

    @Test
    public void pullWithoutConnectionStopsItsSpinnerAndCanBePulledAgain() throws Exception {
        String phone = SettingsSetup.newPhone();
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, phone);
        SettingsSetup.server.sendNotification(phone, 1, "Notice", "Text", "");
        Activity screen = Screens.start(NotificationActivity.createIntent(RuntimeEnvironment.getApplication()));
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored for the second pull.
        NetworkInfo online = connectivity.getActiveNetworkInfo();

        // A null active network reads as having no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The spinner is started by hand because onRefresh is called directly, not through a pull.
        swipe.setRefreshing(true);
        new NotificationRefreshListener((NotificationActivity) screen).onRefresh();
        Screens.settle();
        assertFalse(swipe.isRefreshing());
        // The layout must stay enabled after the failed refresh, or the user could not pull again.
        assertTrue(swipe.isEnabled());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        SettingsSetup.server.sendNotification(phone, 1, "Later notice", "Text", "");
        swipe.setRefreshing(true);
        new NotificationRefreshListener((NotificationActivity) screen).onRefresh();
        Screens.settle();
        assertFalse(swipe.isRefreshing());
        // With the connection back, the refresh also loads the notification sent while offline.
        assertTrue(Screens.tree(screen.findViewById(R.id.recyclerView)).contains("\"Later notice\""));
    }
}
