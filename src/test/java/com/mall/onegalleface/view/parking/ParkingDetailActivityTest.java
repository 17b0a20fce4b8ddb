/*
 * Opens the vehicle detail screen with a VehicleModel read from the parking server, in the state
 * the test set up, and checks the title, the action button and the list rows. A parked car with a
 * charge shows a payment button, and that button starts the payment screen with the vehicle. A car
 * within the grace period gets a notice, and confirming it closes the screen. A plate already held
 * by another member shows a waiting state with no button. After the holder refuses, the button
 * offers to delete the record. Strings are compared through their resources, so the checks follow
 * the app's own text.
 */
package com.mall.onegalleface.view.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.parking.model.VehicleModel;
import app.testing.ParkingSetup;
import app.testing.Screens;

/** The vehicle detail screen, opened from a row of the car park list with that row's vehicle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ParkingDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ParkingSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ParkingSetup.stopServer();
    }

    /**
     * Whatever VehicleModel is passed goes in as "data" unchanged; the tests always fetch it from
     * the server first so its charge and status are current.
     */
    static ParkingDetailActivity open(VehicleModel fromList) throws Exception {
        return (ParkingDetailActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), ParkingDetailActivity.class)
                .putExtra("data", fromList));
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void parkedCarIsRefreshedFromServerAndPaysByItsCharge() throws Exception {
        String token = ParkingSetup.signIn();
        ParkingSetup.addVehicle(token, "My car", "SDA1111A");
        // The entry set up with 90 produces a charge; the test checks only that it is above zero,
        // not its exact value.
        ParkingSetup.server.carEnter("SDA1111A", 90);
        ParkingDetailActivity detail = open(ParkingSetup.vehicle(token, "SDA1111A"));

        assertEquals(text(R.string.parking), detail.titleView.getText().toString());
        assertEquals(View.VISIBLE, detail.mBinding.submit.getVisibility());
        assertEquals(text(R.string.make_parking_payment), detail.mBinding.submit.getText().toString());
        // the list's copy of the car carries its charge: the pending payment row, not "No data"
        String rows = Screens.tree(detail.mBinding.list);
        // rows is the assertion message, so on failure the whole rendered list is printed.
        assertTrue(rows, rows.contains("\"My car\"") && rows.contains(text(R.string.pending)) && !rows.contains(text(R.string.no_data)));
        detail.mBinding.submit.performClick();
        // getNextStartedActivity removes the intent from the queue, so it can be read only once.
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(ParkingPaymentActivity.class.getName(), pay.getComponent().getClassName());
        VehicleModel sent = pay.getParcelableExtra("data");
        // Checks the copy the payment screen receives, not the screen's own field: the charge must
        // travel inside the vehicle extra.
        assertTrue(sent.getCharge().getChargeAmount() > 0);
    }

    @Test
    public void buttonFollowsStatusAndNoChargeClosesTheScreen() throws Exception {
        // holder is a second member who registers SDB2222B first. The member signed in afterwards
        // adds the same plate, and that record is the one the screen then shows as waiting for
        // verification.
        JsonObject holder = ParkingSetup.newMember();
        ParkingSetup.addVehicle(ParkingSetup.token(holder), "Van", "SDB2222B");
        String token = ParkingSetup.signIn();
        ParkingSetup.addVehicle(token, "Just in", "SDC3333C");
        ParkingSetup.addVehicle(token, "Asked", "SDB2222B");

        // Within the grace period the charge is 0: "no parking charge", then the screen closes.
        ParkingSetup.server.carEnter("SDC3333C");
        ParkingDetailActivity free = open(ParkingSetup.vehicle(token, "SDC3333C"));
        free.mBinding.submit.performClick();
        // The notice is the dialog opened by the submit click, with nothing shown in between.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        assertEquals(text(R.string.no_parking_charge), ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // Confirming the zero-charge notice closes the screen rather than going on to payment.
        assertTrue(free.isFinishing());

        // Waiting for the holder: no action button.
        ParkingDetailActivity asked = open(ParkingSetup.vehicle(token, "SDB2222B"));
        assertEquals(text(R.string.verify_in_progress), asked.titleView.getText().toString());
        assertEquals(View.GONE, asked.mBinding.submit.getVisibility());

        // Turned down: the button offers to delete the record.
        ParkingSetup.call("POST", "carpark/api/vehicle/transfer/approve", ParkingSetup.token(holder),
                "{\"Id\":\"" + ParkingSetup.vehicle(token, "SDB2222B").getUserVehicleId() + "\",\"Approve\":false}");
        // A new screen with a freshly fetched vehicle; the earlier `asked` screen still holds the
        // old status.
        ParkingDetailActivity rejected = open(ParkingSetup.vehicle(token, "SDB2222B"));
        assertEquals(text(R.string.rejected), rejected.titleView.getText().toString());
        assertEquals(text(R.string.delete_this_record), rejected.mBinding.submit.getText().toString());
    }
}
