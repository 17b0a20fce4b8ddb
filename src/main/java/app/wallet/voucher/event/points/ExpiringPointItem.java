/*
 * List item that shows one ExpiringPointModel in the item_point layout through an
 * ExpiryDateBinding. h wraps the point in a new VoucherDetailItem and sets it as the binding's
 * view model. l casts the result of ViewDataBinding.h for the view and item_point to
 * ExpiryDateBinding, and k returns that same layout id.
 */
package app.wallet.voucher.event.points;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.onegalleface.ogf.R;

import app.data.points.ExpiringPointModel;
import app.model.points.VoucherDetailItem;
import app.ui.binding3.ExpiryDateBinding;

import e.m.a.m.a;

public final class ExpiringPointItem extends a<ExpiryDateBinding> {
    public ExpiringPointModel point;

    public ExpiringPointItem(ExpiringPointModel point) {
        super();
        this.point = point;
    }

    @Override
    public void h(k.c0.a viewBinding, int position) {
        ExpiryDateBinding binding = (ExpiryDateBinding) viewBinding;
        VoucherDetailItem voucherDetailItem = new VoucherDetailItem();
        // Reassigning point affects only later h calls, because the view model keeps the reference
        // set here.
        voucherDetailItem.voucherDetail = point;
        binding.setViewModel(voucherDetailItem);
    }

    @Override
    public k.c0.a l(View view) {
        ExpiryDateBinding bind = (ExpiryDateBinding) ViewDataBinding.h(null, view, R.layout.item_point);
        return bind;
    }

    @Override
    public int k() {
        return R.layout.item_point;
    }
}
