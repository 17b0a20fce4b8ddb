/*
 * Dialog button listener that closes the parking detail screen by finishing the activity, whatever
 * button index the click reports.
 */
package app.parking.dialog;

import android.content.DialogInterface;

import com.mall.onegalleface.view.parking.ParkingDetailActivity;

public final class ParkingDetailCloseListener implements DialogInterface.OnClickListener {

    public final ParkingDetailActivity activity;

    public ParkingDetailCloseListener(ParkingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
