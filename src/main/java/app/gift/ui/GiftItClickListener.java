/*
 * Click handler that gathers the fragment's selected vouchers and opens the gift-it screen for a
 * result. It also passes a phone number prefix and length read from the fragment arguments.
 */
package app.gift.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mall.wallet.view.GiftItActivity;

import app.data.points.RewardModel;

import java.util.ArrayList;

public final class GiftItClickListener implements View.OnClickListener {
    public final VoucherWalletFragment fragment;

    public GiftItClickListener(VoucherWalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = fragment.requireContext();
        ArrayList<RewardModel> list = fragment.collectSelectedVouchers();
        Bundle arguments = fragment.getArguments();
        // Without arguments, both the prefix and the length are null; with arguments, a missing
        // length key reads as 0. The fixed request code 3 is used here, not fragment.requestCode.
        String prefix = arguments == null ? null : arguments.getString("phone_number_prefix");
        Bundle arguments1 = fragment.getArguments();
        fragment.startActivityForResult(GiftItActivity.createIntent(context, list, prefix,
                arguments1 != null ? Integer.valueOf(arguments1.getInt("phone_number_length", 0)) : null), 3);
    }
}
