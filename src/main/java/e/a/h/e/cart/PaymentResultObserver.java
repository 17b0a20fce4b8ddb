/*
 * Watches the payment result for ConfirmPaymentBuyNowActivity. When the status ordinal is 0 and
 * the data is an ExpiringPointModel, it stores that model as JSON under "point" in the
 * my_prefs.xml preferences. It then shows a success dialog that cannot be cancelled, whose OK
 * button finishes the activity through FinishActivityListener. Any other status or data type is
 * ignored.
 */
package e.a.h.e.cart;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.mall.tenantmall.view.cart.ConfirmPaymentBuyNowActivity;
import com.onegalleface.ogf.R;

import app.data.points.ExpiringPointModel;
import app.model.resource.Resource;
import app.model.resource.ResourceStatus;
import app.storage.GsonHolder;
import android.content.Context;

public final class PaymentResultObserver implements Observer<Object> {
    public final ConfirmPaymentBuyNowActivity activity;

    public PaymentResultObserver(ConfirmPaymentBuyNowActivity confirmPaymentBuyNowActivity) {
        this.activity = confirmPaymentBuyNowActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ConfirmPaymentBuyNowActivity confirmPaymentBuyNowActivity = this.activity;
        Resource resource = (Resource) value;
        int i = ConfirmPaymentBuyNowActivity.defaultFlag;
        ResourceStatus resourceStatus = resource.status;
        if (resourceStatus.ordinal() == 0) {
            Object data = resource.data;
            // instanceof is already false for null, so a null payload falls through with no save
            // and no dialog.
            if (data != null && (data instanceof ExpiringPointModel)) {
                ExpiringPointModel expiringPointModel = (ExpiringPointModel) data;
                // MODE_PRIVATE keeps the preferences file readable only by this app.
                SharedPreferences sharedPreferences = confirmPaymentBuyNowActivity.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                GsonHolder gsonHolder = GsonHolder.instance;
                // apply() writes in the background, so the dialog appears without waiting for
                // disk.
                edit.putString("point", GsonHolder.gson.toJson(expiringPointModel)).apply();
                // setCancelable(false) means back or an outside tap cannot close the dialog; the
                // user must press OK, which finishes the activity.
                new AlertDialog.Builder(confirmPaymentBuyNowActivity).setTitle(confirmPaymentBuyNowActivity.getString(R.string.app_name)).setMessage(R.string.successful_transaction).setPositiveButton(android.R.string.ok, new FinishActivityListener(confirmPaymentBuyNowActivity)).setCancelable(false).create().show();
            }
        }
    }
}
