/*
 * Click handler that VoucherModel attaches to a row's rightPart. A tap there toggles the row
 * checkbox as if it had been clicked, then passes the resulting state to the VoucherListener.
 */
package e.a.h.e.cart;

import android.view.View;
import android.widget.CheckBox;

import app.databinding.VoucherBinding2;

public final class CheckboxToggleListener implements View.OnClickListener {
    public final VoucherBinding2 binding;
    public final VoucherModel model;

    public CheckboxToggleListener(VoucherBinding2 voucherBinding, VoucherModel voucherModel) {
        this.binding = voucherBinding;
        this.model = voucherModel;
    }

    @Override
    public final void onClick(View view) {
        VoucherBinding2 voucherBinding = this.binding;
        VoucherModel voucherModel = this.model;
        CheckBox checkBox = voucherBinding.selectAllBox;
        checkBox.setChecked(!checkBox.isChecked());
        VoucherModel.VoucherListener voucherListener = voucherModel.listener;
        // The listener is called without a null check, so VoucherModel must have been given a
        // non-null one.
        voucherListener.onCheckChanged(view, voucherModel, voucherBinding.selectAllBox.isChecked());
    }
}
