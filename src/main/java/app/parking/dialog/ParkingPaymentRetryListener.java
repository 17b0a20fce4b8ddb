/*
 * Dialog button listener for the parking payment screen that calls collectSelectedVouchers on the
 * activity on each click, ignoring which button index was pressed.
 */
package app.parking.dialog;

import android.content.DialogInterface;

import com.mall.onegalleface.view.parking.ParkingPaymentActivity;

public final class ParkingPaymentRetryListener implements DialogInterface.OnClickListener {

    public final ParkingPaymentActivity activity;

    public ParkingPaymentRetryListener(ParkingPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ParkingPaymentActivity parkingPaymentActivity = this.activity;
        parkingPaymentActivity.collectSelectedVouchers();
    }
}
