/*
 * List item that shows one ExpiringPointModel in the item_point_header layout through an
 * AmountBinding. h wraps the point in a new VoucherInfoItem and sets it as the binding's view
 * model. l casts the result of ViewDataBinding.h for the view and that layout, and k returns the
 * same layout id.
 */
package app.wallet.voucher.event.points;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.data.points.ExpiringPointModel;
import app.model.points.VoucherInfoItem;
import app.ui.binding3.AmountBinding;

import e.m.a.m.a;

public final class ExpiringPointHeaderItem extends a<AmountBinding> {
    public ExpiringPointModel point;

    public ExpiringPointHeaderItem(ExpiringPointModel point) {
        super();
        this.point = point;
    }

    @Override
    public void h(k.c0.a viewBinding, int position) {
        AmountBinding binding = (AmountBinding) viewBinding;
        VoucherInfoItem voucherInfoItem = new VoucherInfoItem();
        // A new VoucherInfoItem is built on every h call, so rows never share a view model.
        voucherInfoItem.voucher = point;
        binding.setViewModel(voucherInfoItem);
    }

    @Override
    public k.c0.a l(View view) {
        AmountBinding bind = (AmountBinding) ViewDataBinding.h(null, view, R.layout.item_point_header);
        return bind;
    }

    @Override
    public int k() {
        return R.layout.item_point_header;
    }
}
