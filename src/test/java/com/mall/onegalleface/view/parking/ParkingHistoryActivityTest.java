/*
 * Opens the parking history screen without extras, checks its empty state, then adds two paid
 * stays through direct server calls and refreshes. It checks that both plates appear, that the
 * spinner has stopped, and that tapping a row opens the payment detail screen showing the amount
 * paid.
 */
package com.mall.onegalleface.view.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.testing.ParkingSetup;
import app.testing.Screens;

/** The parking history, opened as the car park tab's menu opens it, and one payment's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ParkingHistoryActivityTest {

    @BeforeClass
    public static void startServer() {
        ParkingSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ParkingSetup.stopServer();
    }

    static ParkingHistoryActivity open() throws Exception {
        return (ParkingHistoryActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), ParkingHistoryActivity.class));
    }

    /** Parks and pays (nothing owed within the grace period) by the member's own calls. */
    static void paidParking(String token, String plate) throws Exception {
        ParkingSetup.addVehicle(token, "Car " + plate, plate);
        ParkingSetup.server.carEnter(plate);
        // getcharge with an empty OrderId and no vouchers answers with an order for the current
        // stay. Its orderId is then charged directly with an empty body.
        String orderId = JsonParser.parseString(ParkingSetup.call("POST", "carpark/api/carpark/getcharge", token,
                "{\"PlateNumber\":\"" + plate + "\",\"OrderId\":\"\",\"Vouchers\":[]}")).getAsJsonObject().get("orderId").getAsString();
        ParkingSetup.call("POST", "cart/api/payment/charge/" + orderId, token, null);
    }

    @Test
    public void emptyHistoryThenRowsAfterRefreshAndRowOpensDetail() throws Exception {
        String token = ParkingSetup.signIn();
        ParkingHistoryActivity history = open();
        String noData = RuntimeEnvironment.getApplication().getString(R.string.no_data);
        // Before any payment the list shows only its no_data row.
        assertTrue(Screens.tree(history.mBinding.recyclerView).contains(noData));

        paidParking(token, "SGA1111A");
        paidParking(token, "SGB2222B");
        // The screen does not see payments made after it opened until onRefresh runs.
        history.onRefresh();
        Screens.settle();
        String shown = Screens.tree(history.mBinding.recyclerView);
        assertTrue(shown, shown.contains("\"SGA1111A\"") && shown.contains("\"SGB2222B\""));
        assertFalse(shown, shown.contains(noData));
        assertFalse(history.mBinding.swipeRefreshLayout.isRefreshing());

        // Either row serves here: both stays were free, so whichever opens, the detail must show
        // "SGD 0".
        history.mBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        assertEquals(PaymentHistoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        PaymentHistoryDetailActivity paid = (PaymentHistoryDetailActivity) Screens.start(detail);
        String paidShown = Screens.tree(paid.getWindow().getDecorView());
        assertTrue(paidShown, paidShown.contains("\"SGD 0\""));
    }
}
