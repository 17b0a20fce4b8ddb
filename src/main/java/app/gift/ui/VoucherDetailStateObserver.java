/*
 * Observes the voucher-detail Resource for VoucherDetailActivity. A successful Voucher payload
 * becomes a VoucherHeaderItem and a VoucherBodyItem built from the reward's HTML and the
 * activity's web URL callback, each handed to its section's u method. The reward is stamped with
 * the voucher's serial number and appended to voucherList, which the gift and QR click handlers
 * later forward. An error shows its ErrorModel in the dialog. Loading is hidden after both success
 * and error, but not for other statuses.
 */
package app.gift.ui;

import android.view.View;

import com.mall.wallet.view.VoucherDetailActivity;

import app.data.points.RewardModel;
import app.data.points.Voucher;
import app.model.resource.ErrorModel;
import app.model.resource.Resource;
import app.picker.ErrorDialogHelper;
import androidx.lifecycle.Observer;


public final class VoucherDetailStateObserver implements Observer {
    public final VoucherDetailActivity activity;

    public VoucherDetailStateObserver(VoucherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object state) {
        VoucherDetailActivity activity = this.activity;
        Resource resource = (Resource) state;
        // status ordinal 0 is success, 1 is error
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            ErrorModel error = resource.error;
            if (error != null) {
                ErrorDialogHelper.instance.showError(activity, error);
            }
        } else {
            Object data = resource.data;
            // Null or non-Voucher data leaves the sections, the list and the button layout
            // untouched.
            if (data != null && data instanceof Voucher) {
                Voucher voucher = (Voucher) data;
                activity.voucherSection.u(new VoucherHeaderItem(voucher));
                RewardModel reward = voucher.getReward();
                activity.footerSection.u(new VoucherBodyItem(reward == null ? null : reward.getHtml(), activity.webUrlCallback));
                RewardModel listedReward = voucher.getReward();
                if (listedReward != null) {
                    // Each success state appends to the list, so two success states leave two
                    // entries in voucherList.
                    listedReward.setSerialNumber(voucher.getSerialNumber());
                    activity.voucherList.add(listedReward);
                }
                RewardModel usedReward = voucher.getReward();
                // A missing reward counts as unused, so the action layout is shown. Status 2 is a
                // used voucher.
                if (usedReward != null && usedReward.getRewardStatus() == 2) {
                    activity.mBinding.buttonLayout.setVisibility(View.GONE);
                } else {
                    activity.mBinding.buttonLayout.setVisibility(View.VISIBLE);
                }
            }
        }
        activity.hideLoading();
    }
}
