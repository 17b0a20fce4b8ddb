/*
 * Applies a parking payment history load to the history screen. Both the error and success paths
 * hide loading and stop the pull-to-refresh spinner. On error the dialog is shown, and rows from
 * an earlier load are kept when there are any; otherwise a try-again placeholder appears. On
 * success a List replaces the activity's items with one ParkingHistoryItem per payment, or a
 * no-data placeholder is shown when the list is empty.
 */
package app.parking.dialog;

import com.mall.onegalleface.view.parking.ParkingHistoryActivity;
import com.onegalleface.ogf.R;

import app.auth.ErrorDialogHelper;
import app.parking.model.ParkingPaymentModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import e.a.h.e.cart.PlaceholderModel;
import app.ui.binding.ActivityParkingHistoryBinding;
import app.parking.items.ParkingHistoryItem;

import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.Observer;


public final class ParkingHistoryObserver implements Observer {

    public final ParkingHistoryActivity activity;

    public ParkingHistoryObserver(ParkingHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List payments;
        ParkingHistoryActivity parkingHistoryActivity = this.activity;
        Resource resource = (Resource) obj;
        // ordinal 0: success, 1: error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            parkingHistoryActivity.hideLoading();
            ActivityParkingHistoryBinding activityParkingHistoryBinding = parkingHistoryActivity.mBinding;
            // Stopping the spinner on failure too keeps a failed pull-to-refresh from spinning
            // forever.
            activityParkingHistoryBinding.swipeRefreshLayout.setRefreshing(false);
            ErrorModel errorModel = resource.error;
            ErrorDialogHelper.showErrorDialog(parkingHistoryActivity, errorModel);
            // Items are filled only on success, so a non-empty list means an earlier load
            // succeeded. Those rows stay, and the placeholder appears only when nothing can be
            // shown.
            if (!parkingHistoryActivity.items.isEmpty()) {
                parkingHistoryActivity.sectionAdapter.F();
            } else {
                e.m.a.l_2 itemAdapter = parkingHistoryActivity.sectionAdapter;
                String string = parkingHistoryActivity.getString(R.string.please_try_again);
                itemAdapter.I(new PlaceholderModel(R.drawable.ogf_placeholder_square, string));
            }
        } else {
            parkingHistoryActivity.hideLoading();
            ActivityParkingHistoryBinding activityParkingHistoryBinding2 = parkingHistoryActivity.mBinding;
            activityParkingHistoryBinding2.swipeRefreshLayout.setRefreshing(false);
            Object data = resource.data;
            // Non-list data returns after the spinner stops, leaving items and the adapter
            // untouched.
            if (!(data instanceof List)) {
                return;
            }
            payments = (List) data;
            // Items are cleared before refilling, so a refresh replaces rows instead of appending.
            // With an empty payment list, M is not called, and the placeholder branch below covers
            // that case.
            parkingHistoryActivity.items.clear();
            if (!payments.isEmpty()) {
                Iterator it = payments.iterator();
                while (it.hasNext()) {
                    // Each element is cast to ParkingPaymentModel, so an element of another type
                    // throws ClassCastException.
                    parkingHistoryActivity.items.add(new ParkingHistoryItem((ParkingPaymentModel) it.next()));
                }
                parkingHistoryActivity.sectionAdapter.M(parkingHistoryActivity.items);
            }
            // For example, 3 payments give 3 rows followed by F(), while 0 payments leave items
            // empty and show the no_data placeholder.
            if (!payments.isEmpty()) {
                parkingHistoryActivity.sectionAdapter.F();
            } else {
                e.m.a.l_2 itemAdapter2 = parkingHistoryActivity.sectionAdapter;
                String string2 = parkingHistoryActivity.getString(R.string.no_data);
                itemAdapter2.I(new PlaceholderModel(R.drawable.ogf_placeholder_square, string2));
            }
        }
    }
}
