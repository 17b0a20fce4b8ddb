/*
 * Tests the car park tab against a test server that starts once for the class. Each test signs in
 * a member, adds vehicles through the server, opens the tab, and checks two things: the text the
 * tab shows and the layout of each row in its list. The first test covers a parked vehicle, a
 * vehicle still held by another member, a rejected transfer seen after a refresh, the add footer
 * disappearing at three vehicles, and the history menu. The second test covers a member with no
 * vehicles.
 */
package app.carpark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mall.onegalleface.view.parking.ParkingHistoryActivity;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.testing.ParkingSetup;
import app.testing.Screens;

/** The car park tab of the home screen lists the member's vehicles from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CarparkFragmentTest {

    @BeforeClass
    public static void startServer() {
        ParkingSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ParkingSetup.stopServer();
    }

    /** The layout of each row the list shows. */
    static List<Integer> rows(CarparkFragment f) {
        RecyclerView list = f.mBinding.recyclerView;
        List<Integer> out = new ArrayList<>();
        // Each view type is compared with layout resource ids in the assertions, so each entry
        // stands for the layout of one row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(list.getAdapter().getItemViewType(i));
        }
        return out;
    }

    static String text(int id) {
        // Strings are read from resources so the expected text matches whatever the app shows in
        // the test's configuration.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void listsVehiclesByStatusWithAddFooterRefreshAndHistory() throws Exception {
        // A second member registers SBA1234A first, so when the signed-in member later adds the
        // same plate it shows as awaiting verification, not as owned.
        JsonObject holder = ParkingSetup.newMember();
        ParkingSetup.addVehicle(ParkingSetup.token(holder), "Van", "SBA1234A");
        String token = ParkingSetup.signIn();
        ParkingSetup.addVehicle(token, "My car", "SJK5678B");
        ParkingSetup.addVehicle(token, "Borrowed", "SBA1234A");
        // The server records SJK5678B entering the car park, which makes its row read as parked.
        ParkingSetup.server.carEnter("SJK5678B");

        CarparkFragment tab = ParkingSetup.openCarparkTab();
        String shown = Screens.tree(tab.requireView());
        // The whole view tree is the failure message, so a failed check shows what was on screen.
        // Quoting each value matches whole text nodes.
        assertTrue(shown, shown.contains("\"SJK5678B\"") && shown.contains("\"" + text(R.string.parked) + "\""));
        assertTrue(shown, shown.contains("\"SBA1234A\"") && shown.contains("\"" + text(R.string.verify_in_progress) + "\""));
        // Two vehicles, below the server's maximum of three: the add footer follows them.
        assertEquals(List.of(R.layout.item_carpark_buddy, R.layout.item_carpark_buddy, R.layout.item_carpark_buddy_add), rows(tab));

        // The holder turns the transfer down; pulling to refresh shows the rejected record.
        ParkingSetup.call("POST", "carpark/api/vehicle/transfer/approve", ParkingSetup.token(holder),
                "{\"Id\":\"" + ParkingSetup.vehicle(token, "SBA1234A").getUserVehicleId() + "\",\"Approve\":false}");
        // The third vehicle is added before the refresh, so one refresh shows both the rejection
        // and the new plate.
        ParkingSetup.addVehicle(token, "Third", "SLM9012C");
        tab.onRefresh();
        Screens.settle();
        shown = Screens.tree(tab.requireView());
        assertTrue(shown, shown.contains("\"" + text(R.string.reject) + "\"") && shown.contains("\"SLM9012C\""));
        // Three vehicles reach the maximum: no add footer.
        assertFalse(rows(tab).contains(R.layout.item_carpark_buddy_add));
        // The refresh indicator must have stopped once the new data arrived.
        assertFalse(tab.mBinding.swipeRefreshLayout.isRefreshing());

        tab.mBinding.toolbar.getMenu().performIdentifierAction(R.id.action_history, 0);
        // Robolectric records the started intent without opening the screen, so the test only
        // checks the target class.
        Intent history = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertNotNull(history);
        assertEquals(ParkingHistoryActivity.class.getName(), history.getComponent().getClassName());
    }

    @Test
    public void memberWithoutVehiclesSeesPlaceholderAndAddFooter() throws Exception {
        ParkingSetup.signIn();
        CarparkFragment tab = ParkingSetup.openCarparkTab();
        // With no vehicles, a placeholder row takes the place of the list, and the add footer
        // still follows it.
        assertEquals(List.of(R.layout.item_carpark_buddy_empty, R.layout.item_carpark_buddy_add), rows(tab));
    }
}
