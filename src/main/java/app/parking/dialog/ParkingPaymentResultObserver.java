/*
 * Fills the parking payment screen from a loaded ParkingPaymentModel. An error hides loading and
 * shows the error dialog. A success updates the summary row, stores the order id and charge amount
 * on the activity, and writes the formatted amount, location and exit time into the binding. The
 * activity fields are overwritten on every successful result, so they always reflect the latest
 * one. Other ordinals do nothing.
 */
package app.parking.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.mall.onegalleface.view.parking.ParkingPaymentActivity;

import app.auth.ErrorDialogHelper;
import app.parking.model.ParkingPaymentModel;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.ui.binding.ActivityParkingPaymentBinding;
import app.parking.items.PaymentTotalItem;
import app.payment2.PaymentViewModel;
import androidx.lifecycle.Observer;
import android.view.View;


public final class ParkingPaymentResultObserver implements Observer {

    public final ParkingPaymentActivity activity;

    public ParkingPaymentResultObserver(ParkingPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ParkingPaymentActivity parkingPaymentActivity = this.activity;
        Resource resource = (Resource) obj;
        // ordinal 0: success, 1: error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                parkingPaymentActivity.hideLoading();
                ErrorModel errorModel = resource.error;
                ErrorDialogHelper.showErrorDialog(parkingPaymentActivity, errorModel);
                return;
            }
            return;
        }
        parkingPaymentActivity.hideLoading();
        Object data = resource.data;
        if (data instanceof ParkingPaymentModel) {
            ParkingPaymentModel parkingPaymentModel = (ParkingPaymentModel) data;
            PaymentTotalItem paymentTotalItem = parkingPaymentActivity.summaryAdapter;
            // The activity's existing summary item is updated in place rather than replaced.
            paymentTotalItem.paymentResult = parkingPaymentModel;
            paymentTotalItem.m();
            // orderId and amount live as activity fields, not just in the view, so later steps on
            // this screen can read them without the model.
            parkingPaymentActivity.orderId = parkingPaymentModel.getOrderId();
            parkingPaymentActivity.amount = parkingPaymentModel.getChargeAmount();
            // The view model wraps this same model and supplies the formatted amount and date
            // strings used below.
            PaymentViewModel paymentViewModel = new PaymentViewModel(parkingPaymentModel);
            ActivityParkingPaymentBinding activityParkingPaymentBinding = parkingPaymentActivity.mBinding;
            TextView textView = activityParkingPaymentBinding.amountText;
            Context context = activityParkingPaymentBinding.j.getContext();
            textView.setText(paymentViewModel.formatAmount(context));
            TextView textView2 = activityParkingPaymentBinding.locationText;
            String parkedLot = paymentViewModel.payment.getParkedLot();
            String property = paymentViewModel.payment.getProperty();
            String location;
            // Lot "B2" with property "Mall" gives "B2,Mall". "B2" with no property gives "B2". No
            // lot with property "Mall" gives "Mall". With both empty, "-" is set.
            if (TextUtils.isEmpty(parkedLot) && TextUtils.isEmpty(property)) {
                location = "-";
            } else {
                location = TextUtils.isEmpty(parkedLot) ? "" : (TextUtils.isEmpty(property) ? parkedLot : parkedLot + ",");
                // The property is read again from the wrapped payment. It is the same value as the
                // property local above, so this adds it whenever it is non-empty.
                if (!TextUtils.isEmpty(paymentViewModel.payment.getProperty())) {
                    location = location + paymentViewModel.payment.getProperty();
                }
            }
            textView2.setText(location);
            // The exit time row appears only when the model has an out time.
            if (!TextUtils.isEmpty(parkingPaymentModel.getOutTime())) {
                // When a later result has no out time, the row is set back to GONE, so an earlier
                // result's time never stays visible.
                activityParkingPaymentBinding.tvOutTime.setText(paymentViewModel.formatDate());
                activityParkingPaymentBinding.tvOutTime.setVisibility(View.VISIBLE);
            } else {
                activityParkingPaymentBinding.tvOutTime.setVisibility(View.GONE);
            }
        }
    }

}
