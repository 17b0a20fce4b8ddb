/*
 * Click handler that opens MerchantQrActivity from VoucherDetailActivity, passing the activity's
 * voucher list as the voucher_list extra.
 */
package app.gift.ui;

import android.content.Intent;
import android.view.View;

import com.mall.wallet.view.MerchantQrActivity;
import com.mall.wallet.view.VoucherDetailActivity;

import app.data.points.RewardModel;

import java.util.ArrayList;

public final class VoucherDetailQrClickListener implements View.OnClickListener {
    public final VoucherDetailActivity activity;

    public VoucherDetailQrClickListener(VoucherDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        VoucherDetailActivity activity = this.activity;
        ArrayList<RewardModel> list = activity.voucherList;
        Intent intent = new Intent(activity, MerchantQrActivity.class);
        intent.putExtra("voucher_list", list);
        // The request code is read from the activity's requestCode field at click time, so the
        // activity's result handling must use that same value.
        activity.startActivityForResult(intent, activity.requestCode);
    }
}
