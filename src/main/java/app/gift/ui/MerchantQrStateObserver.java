package app.gift.ui;

import android.view.View;

import com.mall.wallet.view.MerchantQrActivity;

import app.model.member.MemberCredentials;
import app.model.points.VoucherTextItem;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;

import k.q.w;

/**
 * Receives a Resource carrying MemberCredentials. On success or error it re-posts delayedTask; any
 * other status returns first and leaves the pending post as it is.
 */
public final class MerchantQrStateObserver implements w {
    public final MerchantQrActivity activity;

    public MerchantQrStateObserver(MerchantQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object state) {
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
                ErrorDialogHelper.INSTANCE.showError(activity, error);
            }
        } else {
            // The QR and barcode layouts become visible only when credentials are present. The
            // view-model refresh and hideLoading below run even when data is null.
            MemberCredentials credentials = (MemberCredentials) resource.data;
            if (credentials != null) {
                activity.mBinding.qrLayout.setVisibility(View.VISIBLE);
                VoucherTextItem viewModel = activity.mBinding.mViewModel;
                if (viewModel != null) {
                    viewModel.qrCode = credentials.getQrCode();
                }
                activity.mBinding.barcodeLayout.setVisibility(View.VISIBLE);
                VoucherTextItem barcodeViewModel = activity.mBinding.mViewModel;
                if (barcodeViewModel != null) {
                    barcodeViewModel.barcode = credentials.getBarcode();
                }
            }
            VoucherTextItem boundViewModel = activity.mBinding.mViewModel;
            if (boundViewModel != null) {
                // refresh the bound views
                boundViewModel.f();
            }
            activity.hideLoading();
        }
        // Removing the callback first keeps a single pending post. Each success or error restarts
        // the 30000 ms (30 s) wait.
        activity.handler.removeCallbacks(activity.delayedTask);
        activity.handler.postDelayed(activity.delayedTask, 30000L);
    }
}
