/*
 * Robolectric tests that drive the EDM notification dialog from three entry points: a notification
 * model put into the primary result cache while the home screen runs, a tap on a row of the
 * notification list, and a gift sent from one member to another. Each test signs up a fresh phone
 * number against the server that SettingsSetup starts once for the class, then opens a screen and
 * calls Screens.settle. It then reads the dialog's title and subtitle views or clicks its image
 * and view-more controls. Started screens are read from the application's shadow, which queues
 * every started intent in order, so the queue is cleared before each click whose result is
 * checked.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mall.onegalleface.view.home.HomeActivity;
import com.mall.settingconfig.view.activity.notification.NotificationActivity;
import com.mall.tenantmall.view.marketplace.MarketplaceDetailActivity;
import com.mall.uibase.view.PhotoViewerActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.ResultCache;
import app.notification.model.NotificationModel;
import app.testing.Members;
import app.testing.Screens;
import app.testing.SettingsSetup;

/** An EDM notification's dialog, its photo and its view more. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EdmNotificationDialogTest {

    /**
     * Runs once before any test; every test reaches this server through SettingsSetup.server or
     * SettingsSetup.call.
     */
    @BeforeClass
    public static void startServer() {
        SettingsSetup.startServer();
    }

    /**
     * Paired with startServer and runs once after every test in the class has finished.
     */
    @AfterClass
    public static void stopServer() {
        SettingsSetup.stopServer();
    }

    /**
     * Scans the activity's support fragments and returns the first EdmNotificationDialog; the cast
     * requires a FragmentActivity, or a ClassCastException is thrown.
     */
    static EdmNotificationDialog shown(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof EdmNotificationDialog) {
                return (EdmNotificationDialog) f;
            }
        }
        // Reached when no fragment matches, so a missing dialog fails the test here instead of as
        // a null dereference later.
        throw new AssertionError("no EDM dialog");
    }

    @Test
    public void showsMessageOpensPhotoAndTheScreenItNames() throws Exception {
        // A new phone number keeps this member apart from members made by other tests on the same
        // server.
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, SettingsSetup.newPhone());
        SettingsSetup.forgetEarlierScreens(ResultCache.primaryCache);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("page_position", 1));
        // A push of EDM message 2 while the app is in use, handed on as the push service hands it; the message names
        // the marketplace detail (screen 25) of reward 102.
        ResultCache.primaryCache.setValue(new NotificationModel("7", "Marketplace news", "", 27, false, "2", "", false));
        // Settled before the lookup so the dialog is showing by the time it is searched for.
        Screens.settle();
        // Looked up through SettingsSetup rather than the local shown helper, because the activity
        // returned by Screens.start was not kept.
        EdmNotificationDialog dialog = SettingsSetup.shown(EdmNotificationDialog.class);
        // The expected title and subtitle differ from the title and empty body carried in the
        // pushed model, so the dialog does not simply copy them from it.
        assertEquals("New in the marketplace", ((TextView) dialog.requireView().findViewById(R.id.edm_notification_title)).getText().toString());
        assertEquals("Shopping vouchers are now on sale.", ((TextView) dialog.requireView().findViewById(R.id.edm_notification_subtitle)).getText().toString());

        dialog.requireView().findViewById(R.id.edm_notification_image).performClick();
        // getNextStartedActivity pops the oldest queued intent, which is the first activity
        // started after the image click.
        Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), photo.getComponent().getClassName());
        // Only the end of the URL is checked, and the actual URL is the failure message.
        assertTrue(photo.getStringExtra("url"), photo.getStringExtra("url").endsWith("files/img/edm-2.png"));

        // Empties the queue so the next read returns only what the view-more click starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        dialog.requireView().findViewById(R.id.edm_notification__view_more).performClick();
        Screens.settle();
        Intent named = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MarketplaceDetailActivity.class.getName(), named.getComponent().getClassName());
        // The default 0 makes a missing reward_id fail the comparison instead of passing.
        assertEquals(102L, named.getLongExtra("reward_id", 0));
    }

    @Test
    public void fromTheListAMessageWithoutScreenShowsTheDialogAndOneWithAScreenOpensIt() throws Exception {
        String phone = SettingsSetup.newPhone();
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, phone);
        // The two notifications differ only in title and last argument, so rows are told apart by
        // title.
        SettingsSetup.server.sendNotification(phone, 27, "Weekend news", "Tap to read", "1");
        SettingsSetup.server.sendNotification(phone, 27, "Marketplace news", "Tap to read", "2");
        Activity list = Screens.start(NotificationActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The message without a screen shows the dialog over the list itself, so shown(list) finds
        // it among the list's fragments.
        SettingsSetup.tapRow(list.findViewById(R.id.recyclerView), "Weekend news");
        assertEquals("Weekend double points", ((TextView) shown(list).requireView().findViewById(R.id.edm_notification_title)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // This row's message names a screen, so the tap starts that activity at once with no
        // dialog in between.
        SettingsSetup.tapRow(list.findViewById(R.id.recyclerView), "Marketplace news");
        Intent named = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MarketplaceDetailActivity.class.getName(), named.getComponent().getClassName());
    }

    @Test
    public void aGiftShowsItsGreetingCardAndViewMoreOpensTheWallet() throws Exception {
        // A friend earns points from a receipt, buys a $5 dining voucher and gifts it with a birthday card.
        String friendPhone = SettingsSetup.newPhone();
        String token = Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, friendPhone).getAccessToken();
        SettingsSetup.call("POST", "home/api/receipt/v1/user/UploadReceipt", token, "{\"amount\":600,\"tenantId\":\"T1\",\"receiptNumber\":\"G-1\"}");
        SettingsSetup.server.approveReceipt(friendPhone);
        SettingsSetup.call("POST", "cart/api/cart/v2/create/order", token, "{\"rewards\":[{\"rewardId\":101,\"quantity\":1}]}");
        // Takes the serial number of the first reward in the first wallet entry, which is the
        // single voucher just ordered.
        String serial = SettingsSetup.call("GET", "home/api/wallet/v2/List", token, null).getAsJsonArray().get(0).getAsJsonObject()
                .getAsJsonArray("rewards").get(0).getAsJsonObject().get("serialNumber").getAsString();
        // The recipient signs in last, so the list opened below is this member's; the friend's
        // token is still passed explicitly for the gift call.
        String phone = SettingsSetup.newPhone();
        Members.signUpAndIn(RuntimeEnvironment.getApplication(), SettingsSetup.server, phone);
        SettingsSetup.call("POST", "home/api/wallet/v3/Gift", token, "{\"PhoneNumber\":\"" + phone + "\",\"SerialNumbers\":[\"" + serial
                + "\"],\"CardId\":1,\"Message\":\"Enjoy your dinner!\"}");

        Activity list = Screens.start(NotificationActivity.createIntent(RuntimeEnvironment.getApplication()));
        SettingsSetup.tapRow(list.findViewById(R.id.recyclerView), "You received a gift");
        EdmNotificationDialog card = shown(list);
        // The subtitle carries the sender's own message text.
        assertEquals("Enjoy your dinner!", ((TextView) card.requireView().findViewById(R.id.edm_notification_subtitle)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        card.requireView().findViewById(R.id.edm_notification__view_more).performClick();
        Screens.settle();
        Intent wallet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), wallet.getComponent().getClassName());
        // View more reopens HomeActivity rather than a separate wallet screen; the default 0 keeps
        // a missing page_position from passing.
        assertEquals(3, wallet.getIntExtra("page_position", 0));
    }
}
