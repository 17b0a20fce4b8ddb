/*
 * Drives the vehicle detail and edit screens against the parking server that ParkingSetup starts
 * once per class. Each test signs in, registers a plate, opens the detail screen with the vehicle
 * fetched from the server, and then acts through taps, menu items and dialog buttons. Results do
 * not pass between screens on their own here. The code takes the intent that the detail screen
 * started and feeds the edit screen's result back through receiveResult. Checks read the server's
 * copy of the vehicle, the screens' finishing state and the extras of their result intents.
 */
package com.mall.onegalleface.view.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.testing.ParkingSetup;
import app.testing.Screens;

/** Editing a vehicle's name from its detail screen, and deleting it from the edit or the detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditVehicleDetailActivityTest {

    /**
     * The server is shared by both tests in the class, and each test registers its own plate, so a
     * vehicle left by one test never matches the other test's lookups.
     */
    @BeforeClass
    public static void startServer() {
        ParkingSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ParkingSetup.stopServer();
    }

    /**
     * The vehicle is read fresh from the server by token and plate, so the screen starts from the
     * server's current name and state.
     */
    static ParkingDetailActivity detail(String token, String plate) throws Exception {
        return (ParkingDetailActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), ParkingDetailActivity.class)
                .putExtra("data", ParkingSetup.vehicle(token, plate)));
    }

    /** Taps the header's edit icon and opens the edit screen it asks for. */
    static EditVehicleDetailActivity edit(ParkingDetailActivity detail, Intent[] opened) throws Exception {
        // Adapter position 0 is the row that holds the edit icon; findViewHolderForAdapterPosition
        // gives null for a row that is not laid out, and the fixed screen size in @Config keeps
        // that row on screen.
        detail.mBinding.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        // opened works as an out parameter: the caller needs this exact request intent later to
        // route the edit screen's result back with receiveResult.
        opened[0] = shadowOf(detail).peekNextStartedActivityForResult().intent;
        return (EditVehicleDetailActivity) Screens.start(opened[0]);
    }

    static void confirm() {
        // Takes whichever dialog appeared last, so a call must come straight after the click that
        // opens the confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
    }

    @Test
    public void renameRefreshesDetailAndListThenDeleteFromEditScreen() throws Exception {
        String token = ParkingSetup.signIn();
        ParkingSetup.addVehicle(token, "Old name", "SEA1111A");
        ParkingDetailActivity detail = detail(token, "SEA1111A");
        Intent[] opened = new Intent[1];
        EditVehicleDetailActivity edit = edit(detail, opened);

        edit.mBinding.nameInput.setText("New name");
        edit.mBinding.saveButton.performClick();
        Screens.settle();
        assertEquals("New name", ParkingSetup.vehicle(token, "SEA1111A").getName());
        assertTrue(edit.isFinishing());
        // Without this hand-off the detail screen never learns of the save, and the list check
        // that follows would see the old name.
        shadowOf(detail).receiveResult(opened[0], Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        Screens.settle();
        assertTrue(Screens.tree(detail.mBinding.list).contains("\"New name\""));
        // Leaving the detail screen after an edit must put the update flag in its result, with
        // redirect set to 4.
        detail.onBackPressed();
        Intent back = shadowOf(detail).getResultIntent();
        assertEquals(4, back.getIntExtra("redirect", 0));
        assertTrue(back.getBooleanExtra("update_vehicle_result", false));

        // A new detail screen for the same plate, which now carries "New name"; opened[0] is
        // overwritten with this second request.
        EditVehicleDetailActivity again = edit(detail(token, "SEA1111A"), opened);
        shadowOf(again).clickMenuItem(R.id.action_delete);
        confirm();
        // vehicle() gives null once the plate is gone from the member's vehicles on the server.
        assertNull(ParkingSetup.vehicle(token, "SEA1111A"));
        assertTrue(again.isFinishing());
        Intent deleted = shadowOf(again).getResultIntent();
        // A delete reports redirect_and_finish, not redirect, with the same value 4.
        assertEquals(4, deleted.getIntExtra("redirect_and_finish", 0));
        assertTrue(deleted.getBooleanExtra("delete_vehicle_result", false));
    }

    @Test
    public void deleteFromDetailScreen() throws Exception {
        String token = ParkingSetup.signIn();
        ParkingSetup.addVehicle(token, "Gone soon", "SEB2222B");
        ParkingDetailActivity detail = detail(token, "SEB2222B");
        shadowOf(detail).clickMenuItem(R.id.action_delete);
        confirm();
        assertNull(ParkingSetup.vehicle(token, "SEB2222B"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // A delete from the detail screen returns the same redirect_and_finish value as a delete
        // from the edit screen, and also shows the delete_success toast.
        assertEquals(4, shadowOf(detail).getResultIntent().getIntExtra("redirect_and_finish", 0));
    }
}
