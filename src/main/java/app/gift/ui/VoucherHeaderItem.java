/*
 * Section header row for one voucher. Each bind wraps the voucher in a new VoucherSelection,
 * stored in its use field, and hands that to the binding, so no selection state lives between
 * binds.
 */
package app.gift.ui;

import android.view.View;

import com.onegalleface.ogf.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.data.points.Voucher;
import app.model.points.VoucherSelection;
import app.ui.binding3.VoucherItemBindingBase;

public final class VoucherHeaderItem extends BindableItem<VoucherItemBindingBase> {
    public Voucher header;

    @Override
    public int getLayout() {
        return R.layout.item_voucher_header;
    }

    @Override
    public VoucherItemBindingBase initializeViewBinding(View view) {
        return VoucherItemBindingBase.bind(view);
    }

    @Override
    public void bind(VoucherItemBindingBase viewBinding, int position) {
        VoucherSelection holder = new VoucherSelection();
        holder.use = header;
        viewBinding.setVoucher(holder);
    }

    public VoucherHeaderItem(Voucher header) {
        this.header = header;
    }
}
