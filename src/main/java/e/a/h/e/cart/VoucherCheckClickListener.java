/*
 * Attached to a voucher row's checkbox itself. The CheckBox has already toggled during its own
 * click, so this only reports the current checked state to the model's VoucherListener.
 */
package e.a.h.e.cart;

import android.view.View;

import app.databinding.VoucherBinding2;

public final class VoucherCheckClickListener implements View.OnClickListener {
    public final VoucherBinding2 binding;
    public final VoucherModel model;

    public VoucherCheckClickListener(VoucherModel voucherModel, VoucherBinding2 voucherBinding) {
        this.model = voucherModel;
        this.binding = voucherBinding;
    }

    @Override
    public final void onClick(View view) {
        VoucherModel voucherModel = this.model;
        VoucherBinding2 voucherBinding = this.binding;
        VoucherModel.VoucherListener voucherListener = voucherModel.listener;
        voucherListener.onCheckChanged(view, voucherModel, voucherBinding.selectAllBox.isChecked());
    }
}
