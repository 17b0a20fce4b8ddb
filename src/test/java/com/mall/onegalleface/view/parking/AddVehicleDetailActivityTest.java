package com.mall.onegalleface.view.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.onegalleface.ogf.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.carpark.CarparkFragment;
import app.parking.model.VehicleModel;
import app.testing.ParkingSetup;
import app.testing.Screens;

/** Adding a vehicle from the car park tab's add footer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddVehicleDetailActivityTest {

    @BeforeClass
    public static void startServer() {
        ParkingSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ParkingSetup.stopServer();
    }

    /**
     * Formats a string resource of the app with the given arguments, the way the screen builds its
     * error messages.
     */
    static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void checksTheFormSavesUpperCasedPlateAndTheListShowsIt() throws Exception {
        // ParkingSetup.signIn returns the new member's token, which the server calls below use.
        String token = ParkingSetup.signIn();
        CarparkFragment tab = ParkingSetup.openCarparkTab();
        RecyclerView list = tab.mBinding.recyclerView;
        // The last adapter position is the add footer; clicking it starts the add screen for a
        // result.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        ShadowActivity home = shadowOf(tab.requireActivity());
        // Peeking leaves the started intent in place; the same intent is later passed back to
        // receiveResult.
        Intent open = home.peekNextStartedActivityForResult().intent;
        AddVehicleDetailActivity add = (AddVehicleDetailActivity) Screens.start(open);

        add.mBinding.secondInput.setText("sgx1234a");
        add.mBinding.saveButton.performClick();
        // With only the plate filled in, saving stops at the name field's required error.
        assertEquals(text(R.string.error_field_required), String.valueOf(add.mBinding.firstInput.getError()));
        add.mBinding.firstInput.setText("Family car");
        add.mBinding.secondInput.setText("sgxabcd");
        add.mBinding.saveButton.performClick();
        // The error text shows the plate upper-cased: "sgxabcd" becomes "SGXABCD", and it fails
        // the plate format.
        assertEquals(text(R.string.carplate_format_error, "SGXABCD"), String.valueOf(add.mBinding.secondInput.getError()));
        add.mBinding.secondInput.setText("sgx1234a");
        add.mBinding.saveButton.performClick();
        Screens.settle();

        // The plate was typed as "sgx1234a" but is looked up as "SGX1234A", so finding it shows
        // the saved plate was upper-cased.
        VehicleModel saved = ParkingSetup.vehicle(token, "SGX1234A");
        assertNotNull("the server holds the upper-cased plate", saved);
        assertEquals("Family car", saved.getName());
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Intent result = shadowOf(add).getResultIntent();
        // The result tells the caller to redirect with value 4.
        assertEquals(4, result.getIntExtra("redirect", 0));

        // Delivering the result to the home screen makes the car park tab show the new vehicle.
        home.receiveResult(open, Activity.RESULT_OK, result);
        Screens.settle();
        // Screens.tree prints each view's text in quotes, so the checks match whole texts.
        String shown = Screens.tree(tab.requireView());
        assertTrue(shown, shown.contains("\"SGX1234A\"") && shown.contains("\"Family car\""));
    }

    @Test
    public void plateHeldByAnotherMemberGoesToVerification() throws Exception {
        // A different member adds SBB2222B first, so the signed-in member's save is a claim on a
        // held plate.
        ParkingSetup.addVehicle(ParkingSetup.token(ParkingSetup.newMember()), "Van", "SBB2222B");
        String token = ParkingSetup.signIn();
        AddVehicleDetailActivity add = (AddVehicleDetailActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), AddVehicleDetailActivity.class));
        add.mBinding.firstInput.setText("Shared van");
        add.mBinding.secondInput.setText("SBB2222B");
        add.mBinding.saveButton.performClick();
        Screens.settle();

        // The claimant's copy of the plate is kept with status 3 rather than being rejected.
        assertEquals(3, ParkingSetup.vehicle(token, "SBB2222B").getStatus());
        DialogFragment sheet = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag("VerifyProgressDialog");
        assertNotNull("verification in progress sheet", sheet);
        // Tapping OK on the VerifyProgressDialog sheet closes the add screen.
        sheet.requireView().findViewById(R.id.okBtn).performClick();
        assertTrue(add.isFinishing());
        // The finished screen returns the vehicle under add_vehicle_detail_data, and it carries
        // the same status 3.
        VehicleModel returned = shadowOf(add).getResultIntent().getParcelableExtra("add_vehicle_detail_data");
        assertEquals(3, returned.getStatus());
    }
}
