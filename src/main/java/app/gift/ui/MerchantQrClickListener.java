/*
 * Click handler that collects the fragment's selected vouchers and puts the list in the intent
 * under the "voucher_list" extra. It then opens the merchant QR screen for a result.
 */
package app.gift.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mall.wallet.view.MerchantQrActivity;

import app.data.points.RewardModel;

import java.util.ArrayList;

public final class MerchantQrClickListener implements View.OnClickListener {
    public final VoucherWalletFragment fragment;

    public MerchantQrClickListener(VoucherWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.requireContext();
        ArrayList<RewardModel> list = fragment.collectSelectedVouchers();
        Intent intent = new Intent(context, MerchantQrActivity.class);
        intent.putExtra("voucher_list", list);
        // Uses the fixed request code 3, the same one the gift-it button uses, not
        // fragment.requestCode.
        fragment.startActivityForResult(intent, 3);
    }
}
