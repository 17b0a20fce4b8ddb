/*
 * Click listener that opens ExpiringPointActivity for the expiring point shown in a
 * VoucherWalletFragment. It takes the point from the fragment's amountItem and puts it in the
 * intent under the extra "point". It then starts the activity for a result with the fragment's
 * requestCode, so the result is delivered to that fragment.
 */
package app.gift.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.data.points.ExpiringPointModel;
import app.model.points.VoucherAmountItem;

import com.mall.wallet.view.expiringpoint.ExpiringPointActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiringPointClickListener implements View.OnClickListener {

    public final VoucherWalletFragment fragment;

    public ExpiringPointClickListener(VoucherWalletFragment voucherWalletFragment) {
        this.fragment = voucherWalletFragment;
    }

    @Override
    public final void onClick(View view) {
        VoucherWalletFragment voucherWalletFragment = this.fragment;
        VoucherWalletFragment.Companion companion = VoucherWalletFragment.Companion;
        Intrinsics.checkNotNullParameter(voucherWalletFragment, "this$0");
        VoucherAmountItem voucherAmountItem = voucherWalletFragment.amountItem;
        // A click does nothing when no amount item is set or the item carries no voucher.
        if (voucherAmountItem != null) {
            ExpiringPointModel expiringPointModel = voucherAmountItem.voucher;
            if (expiringPointModel != null) {
                // requireContext throws when the fragment is not attached, so a click after
                // detachment fails here.
                Context context = voucherWalletFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(expiringPointModel, "point");
                Intent intent = new Intent(context, ExpiringPointActivity.class);
                intent.putExtra("point", expiringPointModel);
                // The request code comes from the fragment, so the result comes back to it under a
                // code it recognises.
                voucherWalletFragment.startActivityForResult(intent, voucherWalletFragment.requestCode);
            }
        }
    }
}
