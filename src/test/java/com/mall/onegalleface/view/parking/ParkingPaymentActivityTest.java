/*
 * Pays a parked car's charge on the payment screen, opened with the vehicle as the detail screen
 * opens it. The screen prices the order when it opens. Ticking a voucher reprices it. A voucher
 * worth more than what is left asks for confirmation, and once nothing is owed no further voucher
 * is taken. A zero amount settles on submit and shows the completion sheet. Any other amount goes
 * to the saved card list. Voucher rows are reached by binding fresh view holders from the list's
 * own adapter, so a row need not be on screen.
 */
package com.mall.onegalleface.view.parking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mall.payment.view.CreditCardListActivity;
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

import java.util.ArrayList;
import java.util.List;

import app.storage.UserStore;
import app.testing.ParkingSetup;
import app.testing.Screens;
import e.a.h.e.cart.PaymentCompleteDialog;

/** Paying for a parked car, with parking vouchers, as the detail screen opens it with the vehicle. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ParkingPaymentActivityTest {

    @BeforeClass
    public static void startServer() {
        ParkingSetup.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ParkingSetup.stopServer();
    }

    static ParkingPaymentActivity open(String token, String plate) throws Exception {
        return (ParkingPaymentActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), ParkingPaymentActivity.class)
                .putExtra("data", ParkingSetup.vehicle(token, plate)));
    }

    /**
     * Depth-first walk that collects every CheckBox under a view, the view itself included; a view
     * that is neither a CheckBox nor a ViewGroup gives an empty list.
     */
    static List<CheckBox> voucherBoxes(View view) {
        List<CheckBox> out = new ArrayList<>();
        if (view instanceof CheckBox) {
            out.add((CheckBox) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(voucherBoxes(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The check box of the given voucher row (after the list's header row), bound by the list's own adapter. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static CheckBox box(ParkingPaymentActivity pay, int voucher) {
        RecyclerView list = pay.mBinding.recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound on each call, so it shows the adapter's current state.
        // That lets box(pay, 2) be read again after a refused tick; get(0) throws if the row has
        // no check box.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1 + voucher));
        adapter.bindViewHolder(row, 1 + voucher);
        return voucherBoxes(row.itemView).get(0);
    }

    static void tick(ParkingPaymentActivity pay, int voucher) {
        // The click runs the listener the adapter bound for that voucher, the same one a laid-out
        // row would have.
        box(pay, voucher).performClick();
        Screens.settle();
    }

    @Test
    public void vouchersRepriceTheChargeAndZeroSettlesWithoutCard() throws Exception {
        String token = ParkingSetup.signIn();
        ParkingSetup.parkingVouchers(token, 3);
        ParkingSetup.addVehicle(token, "My car", "SFA1111A");
        // The entry set up with 140 leads to an opening charge of 5.00, shown as "SGD 5".
        ParkingSetup.server.carEnter("SFA1111A", 140);
        ParkingPaymentActivity pay = open(token, "SFA1111A");

        assertEquals(View.VISIBLE, pay.mBinding.tvInTime.getVisibility());
        assertFalse(pay.mBinding.tvInTime.getText().toString().isEmpty());
        assertEquals(5.0, pay.amount, 0.001);
        assertEquals("SGD 5", pay.mBinding.amountText.getText().toString());
        assertEquals(3, pay.vouchers.size());

        tick(pay, 0);
        // 5.00 less the first voucher leaves 1.00.
        assertEquals(1.0, pay.amount, 0.001);
        // The second voucher (4.00) is worth more than the 1.00 left: it is used in full once confirmed.
        tick(pay, 1);
        AlertDialog inFull = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.the_voucher_value_will_be_used_in_full),
                ((TextView) inFull.findViewById(android.R.id.message)).getText().toString());
        inFull.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.settle();
        // The 4.00 voucher covers the 1.00 left; the surplus is not carried over, so the amount
        // stops at 0.
        assertEquals(0.0, pay.amount, 0.001);
        // Nothing is left to pay: a third voucher is not taken.
        tick(pay, 2);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.you_have_selected_sufficient_voucher),
                ShadowToast.getTextOfLatestToast());
        // Reading the row again through a fresh binding shows the refused voucher was not stored
        // as ticked.
        assertFalse(box(pay, 2).isChecked());

        // With 0 owed, submit settles the order without the card list; the completion sheet is
        // found by its class name as the fragment tag.
        pay.mBinding.btnSubmit.performClick();
        Screens.settle();
        DialogFragment done = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag(PaymentCompleteDialog.class.getName());
        assertNotNull("payment complete sheet", done);
        String shown = Screens.tree(done.requireView());
        assertTrue(shown, shown.contains(RuntimeEnvironment.getApplication().getString(R.string.payment_successful)));
        // pay.orderId is the order the screen priced; the server's own status shows it settled.
        String status = ParkingSetup.call("GET", "cart/api/payment/getorderstatus?orderId=" + pay.orderId, token, null);
        assertTrue(status, status.contains("\"SUCCESS\""));
    }

    @Test
    public void chargeAboveZeroGoesToSavedCards() throws Exception {
        String token = ParkingSetup.signIn();
        ParkingSetup.addVehicle(token, "My car", "SFB2222B");
        ParkingSetup.server.carEnter("SFB2222B", 45);
        ParkingPaymentActivity pay = open(token, "SFB2222B");
        // The entry set up with 45 gives 2.00, and any amount above zero sends submit to the card
        // list with the order as a parcelable.
        assertEquals(2.0, pay.amount, 0.001);
        pay.mBinding.btnSubmit.performClick();
        Intent cards = shadowOf(pay).getNextStartedActivity();
        assertEquals(CreditCardListActivity.class.getName(), cards.getComponent().getClassName());
        assertNotNull(cards.getParcelableExtra("order"));
    }

    // A member pays the parking charge with a saved card: the completion sheet shows the amount paid.
    @Test
    public void cardPaymentShowsThePaidAmount() throws Exception {
        String token = ParkingSetup.signIn();
        // The card is saved under the phone of the app's stored user, so the card list for that
        // member shows it.
        ParkingSetup.server.addCard(UserStore.getUser(RuntimeEnvironment.getApplication()).getPhoneNumber(), "4242");
        ParkingSetup.addVehicle(token, "My car", "SFC3333C");
        ParkingSetup.server.carEnter("SFC3333C", 45);
        ParkingPaymentActivity pay = open(token, "SFC3333C");
        pay.mBinding.btnSubmit.performClick();
        Activity cards = Screens.next();
        // The first fl_whole row found is the only saved card, ending in 4242.
        cards.findViewById(R.id.fl_whole).performClick();
        ParkingSetup.server.setGatewayPays(true);
        // Gateway approval is on only for the proceed click. The finally block turns it off even
        // on failure, because the server is shared by every test in the class.
        try {
            cards.findViewById(R.id.ll_proceed).performClick();
            Screens.settle();
        } finally {
            ParkingSetup.server.setGatewayPays(false);
        }
        DialogFragment done = (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag(PaymentCompleteDialog.class.getName());
        assertNotNull("payment complete sheet", done);
        String shown = Screens.tree(done.requireView());
        // "2.00" is the charge from the 45 entry, paid in full by the card.
        assertTrue(shown, shown.contains("2.00"));
    }
}
