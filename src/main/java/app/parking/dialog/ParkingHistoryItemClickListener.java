/*
 * Opens the payment history detail screen when a row of the parking history list is clicked. Only
 * ParkingHistoryItem rows react, and clicks on other item types are ignored. The row's payment
 * model goes into the "data" extra.
 */
package app.parking.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mall.onegalleface.view.parking.ParkingHistoryActivity;
import com.mall.onegalleface.view.parking.PaymentHistoryDetailActivity;

import app.parking.model.ParkingPaymentModel;
import app.parking.items.ParkingHistoryItem;

import e.m.a.j_2;

public final class ParkingHistoryItemClickListener implements j_2 {

    public final ParkingHistoryActivity activity;

    public ParkingHistoryItemClickListener(ParkingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void q(e.m.a.m.a item, View view) {
        ParkingHistoryActivity parkingHistoryActivity = this.activity;
        if (item instanceof ParkingHistoryItem) {
            Context context = view.getContext();
            ParkingPaymentModel parkingPaymentModel = ((ParkingHistoryItem) item).payment;
            Intent intent = new Intent(context, PaymentHistoryDetailActivity.class).putExtra("data", parkingPaymentModel);
            // The screen is started for a result with the activity's requestCode, so any reply
            // comes back to ParkingHistoryActivity under that code.
            parkingHistoryActivity.startActivityForResult(intent, parkingHistoryActivity.requestCode);
        }
    }
}
