/*
 * Observes Resource states for MerchantQrActivity and copies the QR and barcode tokens of a
 * MemberCredentials payload into the activity's bound VoucherTextItem. On success the right and
 * left icons are shown, the tokens are set and the item's f() is called. On error the loading
 * indicator is hidden and any ErrorModel goes to the shared error dialog. Success and error both
 * re-arm the activity's handler so activity.runnable runs again later, while any other status
 * returns before the handler is touched.
 */
package app.gift.ui;

import android.view.View;

import com.mall.wallet.view.MerchantQrActivity;

import app.model.member.MemberCredentials;
import app.model.points.VoucherTextItem;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import androidx.lifecycle.Observer;


public final class MerchantQrStateObserver implements Observer {
    public final MerchantQrActivity activity;

    public MerchantQrStateObserver(MerchantQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object state) {
        MerchantQrActivity activity = this.activity;
        Resource resource = (Resource) state;
        // status ordinal 0 is success, 1 is error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            activity.hideLoading();
            ErrorModel error = resource.error;
            if (error != null) {
                ErrorDialogHelper.instance.showError(activity, error);
            }
        } else {
            // A null payload skips the icons and tokens but still calls f() on the bound item and
            // hides loading.
            MemberCredentials credentials = (MemberCredentials) resource.data;
            if (credentials != null) {
                activity.mBinding.rightIcon.setVisibility(View.VISIBLE);
                VoucherTextItem viewModel = activity.mBinding.item;
                if (viewModel != null) {
                    viewModel.qrCode = credentials.getQrToken();
                }
                activity.mBinding.leftIcon.setVisibility(View.VISIBLE);
                VoucherTextItem barcodeViewModel = activity.mBinding.item;
                if (barcodeViewModel != null) {
                    barcodeViewModel.barcode = credentials.getBarcodeToken();
                }
            }
            VoucherTextItem boundViewModel = activity.mBinding.item;
            if (boundViewModel != null) {
                // refresh the bound views
                boundViewModel.f();
            }
            activity.hideLoading();
        }
        // Removing before posting keeps at most one pending run of activity.runnable: 30000 ms is
        // 30 seconds, counted from the latest success or error state.
        activity.handler.removeCallbacks(activity.runnable);
        activity.handler.postDelayed(activity.runnable, 30000L);
    }
}
